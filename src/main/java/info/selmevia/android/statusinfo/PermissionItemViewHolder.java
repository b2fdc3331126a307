package info.selmevia.android.statusinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the row's child views so recycled rows skip findViewById. All seven ids must exist in the
 * layout, or the matching fields stay null.
 */
class PermissionItemViewHolder {

    public ImageView iconView;
    public ImageView preview1View;
    public ImageView preview2View;
    public TextView numberView;
    public TextView titleView;
    public TextView descriptionView;
    public TextView description2View;

    public PermissionItemViewHolder(View view) {
        titleView = (TextView) view.findViewById(R.id.tvTitle);
        descriptionView = (TextView) view.findViewById(R.id.tvDescription);
        description2View = (TextView) view.findViewById(R.id.tvDescription2);
        numberView = (TextView) view.findViewById(R.id.tvNumber);
        iconView = (ImageView) view.findViewById(R.id.image);
        preview1View = (ImageView) view.findViewById(R.id.preview1);
        preview2View = (ImageView) view.findViewById(R.id.preview2);
    }
}
