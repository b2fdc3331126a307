package info.selmevia.android.statusinfo;

/**
 * Has no members, so nothing can be stored in or read from it.
 */
public final class EmptyHolder {
}
