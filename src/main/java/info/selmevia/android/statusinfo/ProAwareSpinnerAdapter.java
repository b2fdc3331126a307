/*
 * Renders option labels for spinners with colours that reflect the static option flags on
 * TrafficMonitorService. getView uses the slim row layout for the closed spinner and
 * getDropDownView the full row for the list. Both reuse convertView, create the inflater lazily,
 * take label text from items, and apply the same rules. Index 5, when
 * StatusUtils.isProcStatReadable() is false, loses its " [PRO]" suffix, gains the unsupported
 * string and is drawn grey. Any other row is black when its option flag is set and highlightColor
 * when it is not.
 */
package info.selmevia.android.statusinfo;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

class ProAwareSpinnerAdapter extends ArrayAdapter<String> {

    /**
     * Created on the first row that needs inflating and kept for later rows.
     */
    private LayoutInflater	inflater;
    /**
     * Text colour for rows whose option flag is off.
     */
    private int				highlightColor	= Color.rgb(150, 80, 10);

    final TrafficIndicatorActivity activity;
	
    /**
     * Supplies the displayed text by position, while the row count comes from the list given to
     * super. A position past its size throws IndexOutOfBoundsException.
     */
    final ArrayList items;

	/**
	 * objects drives the count and the superclass storage; aItems is only read for label text.
	 */
	ProAwareSpinnerAdapter(final TrafficIndicatorActivity activity,
            Context context, int textViewResourceId,
            List objects, ArrayList aItems) {
        super(context, textViewResourceId, objects);
        this.activity = activity;
        items = aItems;
    }

    /**
     * Position 5 is the only index treated as pro-only.
     */
    private boolean isProOnly(int option) {
        // only the option at index 5 is pro only
        if (option == 5) {
            return true;
        }

        return false;
    }

    /**
     * Positions 0 to 10 map to firstOptionEnabled through eleventhOptionEnabled; for example, 7
     * reads eighthOptionEnabled. Any other index returns true, so extra rows are drawn black.
     */
    public boolean isOptionEnabled(int i) {
        boolean result = false;
        switch (i) {
        case 5:
            result = TrafficMonitorService.sixthOptionEnabled;
            break;
        case 0:
            result = TrafficMonitorService.firstOptionEnabled;
            break;
        case 1:
            result = TrafficMonitorService.secondOptionEnabled;
            break;
        case 4:
            result = TrafficMonitorService.fifthOptionEnabled;
            break;
        case 3:
            result = TrafficMonitorService.fourthOptionEnabled;
            break;
        case 2:
            result = TrafficMonitorService.thirdOptionEnabled;
            break;
        case 8:
            result = TrafficMonitorService.ninthOptionEnabled;
            break;
        case 7:
            result = TrafficMonitorService.eighthOptionEnabled;
            break;
        case 6:
            result = TrafficMonitorService.seventhOptionEnabled;
            break;
        case 9:
            result = TrafficMonitorService.tenthOptionEnabled;
            break;
        case 10:
            result = TrafficMonitorService.eleventhOptionEnabled;
            break;
        default:
            result = true;
            break;
        }
        return result;
    }

    @Override
    public View getDropDownView(int position, View convertView,
            ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            final Context context = getContext();
            if (inflater == null) {
                inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            // Inflated with a null parent.
            row = inflater.inflate(R.layout.spinner_row, null);
        }

        final TextView tv = (TextView) row.findViewById(R.id.tvText);

        boolean proOnly = isProOnly(position);
        // pro-only and not supported
        boolean isNotSupported = !StatusUtils.isProcStatReadable();

        // Example: at position 5 with the check failing, "X [PRO]" becomes "X - " followed by the
        // unsupported string. Every other position shows its label unchanged.
        if (!proOnly || !isNotSupported) {
            tv.setText((CharSequence) items.get(position));
        } else {
            tv.setText(((String) items.get(position)).replace(" [PRO]", "") + " - "
                    + activity.context.getString(R.string.unsupported));
        }

        boolean isOptionEnabled = isOptionEnabled(position);
        if (isOptionEnabled) {
            tv.setTextColor(Color.BLACK);
        } else {
            tv.setTextColor(highlightColor);
        }

        // Runs after the colour choice above, so grey overrides black or highlightColor for an
        // unsupported pro row.
        if (proOnly && isNotSupported) {
            tv.setTextColor(Color.GRAY);
        }

        return row;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            final Context context = getContext();
            if (inflater == null) {
                inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            // The slim layout is used for the collapsed spinner's selected row.
            row = inflater.inflate(R.layout.spinner_slim_row, null);
        }

        final TextView tv = (TextView) row.findViewById(R.id.tvText);
        boolean proOnly = isProOnly(position);
        // pro-only and not supported
        boolean isNotSupported = !StatusUtils.isProcStatReadable();

        // Same label rule as the drop-down rows: only position 5 is rewritten when unsupported.
        if (!proOnly || !isNotSupported) {
            tv.setText((CharSequence) items.get(position));
        } else {
            tv.setText(((String) items.get(position)).replace(" [PRO]", "") + " - "
                    + activity.context.getString(R.string.unsupported));
        }

        boolean isOptionEnabled = isOptionEnabled(position);
        if (isOptionEnabled) {
            tv.setTextColor(Color.BLACK);
        } else {
            tv.setTextColor(highlightColor);
        }

        // Grey is applied last and wins over the enabled or disabled colour.
        if (proOnly && isNotSupported) {
            tv.setTextColor(Color.GRAY);
        }

        return row;
    }
}
