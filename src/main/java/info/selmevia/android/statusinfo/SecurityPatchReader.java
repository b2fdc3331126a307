/*
 * Reads the "ro.build.version.security_patch" system property by calling Build's private static
 * getString method through reflection, returning an empty string when the lookup or the call
 * fails.
 */
package info.selmevia.android.statusinfo;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SecurityPatchReader
{
	public static String getSecurityPatch() {
		Build buildObject = new Build();
		String name = "getString";
		String prop = "ro.build.version.security_patch";
		String result = "";

		try {
			Method m = Build.class.getDeclaredMethod(name, String.class);
			m.setAccessible(true);
			// getString is static, so the Build instance passed is ignored; exceptions other than
			// the three caught ones propagate to the caller.
			result = (String) m.invoke(buildObject, prop);
			
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
			
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			
		}

		return result;
	}

	public SecurityPatchReader()
	{
	}

}
