package info.selmevia.android.statusinfo;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

/**
 * Shows the activity's PermissionItems and checks each grant state again every time a row is
 * bound.
 */
class PermissionItemAdapter extends ArrayAdapter<PermissionItem> {

    final PermissionCheckActivity activityRef;
    Context context;
    int layoutId;

    /**
     * Counts the activity's list directly, so a null list gives no rows.
     */
    public int getCount() {
        if (activityRef.items == null) {
            return 0;
        } else {
            return activityRef.items.size();
        }
    }

    public PermissionItemAdapter(PermissionCheckActivity activity, Context context, int resourceId) {
        super(context, resourceId, activity.items);
        activityRef = activity;
        this.context = context;
        layoutId = resourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        PermissionItemViewHolder holder = null;

        // Inflates only when there is no recycled row, and caches the child lookups in the row
        // tag.
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(layoutId, null, false);
            holder = new PermissionItemViewHolder(row);
            row.setTag(holder);
        } else {
            holder = (PermissionItemViewHolder) row.getTag();
        }
        PermissionItem item = activityRef.items.get(position);
        // Rows are numbered from 1, so position 0 shows "1".
        holder.numberView.setText(String.valueOf(position + 1));
        holder.titleView.setText(item.title);
        holder.descriptionView.setText(item.description);
        boolean granted;
        if (item.key.equals("overlay")) {
            granted = StatusUtils.canDrawOverlays(context);
        } else if (item.key.equals("notificationAccess")) {
            granted = NLService.isNotificationAccessGranted(context);
        } else if (item.key.equals("usageAccess")) {
            // Drawing this row also updates the shared static flag as a side effect.
            TrafficMonitorService.hasUsageAccess = StatusUtils.hasUsageStatsPermission(context);
            granted = TrafficMonitorService.hasUsageAccess;
        } else
            granted = false;
        // A granted row hides the hint and both previews and shows the granted text instead of the
        // description.
        if (granted) {
            holder.descriptionView.setText(activityRef.getString(R.string.granted));
            holder.iconView.setImageResource(R.drawable.ic_permission_check_ok);
            holder.description2View.setVisibility(View.GONE);
            holder.preview1View.setVisibility(View.GONE);
            holder.preview2View.setVisibility(View.GONE);
        } else {
            holder.descriptionView.setText(item.description);
            holder.iconView.setImageResource(R.drawable.ic_permission_check_next);
            holder.description2View.setVisibility(View.VISIBLE);
            // A resource id of 0 or less means there is no preview image.
            if (item.preview1ResId > 0) {
                holder.preview1View.setImageResource(item.preview1ResId);
                holder.preview1View.setVisibility(View.VISIBLE);
            } else {
                holder.preview1View.setVisibility(View.GONE);
            }
            if (item.preview2ResId > 0) {
                holder.preview2View.setImageResource(item.preview2ResId);
                holder.preview2View.setVisibility(View.VISIBLE);
            } else {
                holder.preview2View.setVisibility(View.GONE);
            }
        }
        // Runs after the grant branch, so the text is set even when the view is hidden.
        if (item.required) {
            holder.description2View.setText(context.getString(R.string.required));
            holder.description2View.setTextColor(Color.RED);
        } else {
            holder.description2View.setText(context.getString(R.string.optional_recommended));
            holder.description2View.setTextColor(Color.BLUE);
        }
        // Checked last, so for the overlay row this warning replaces the required or optional
        // label.
        if (activityRef.restartRequired && item.key.equals("overlay")) {
            holder.description2View.setText(context.getString(R.string.restart_overlay_warning));
            holder.description2View.setTextColor(Color.RED);
        }
        return row;
    }
}
