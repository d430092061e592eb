// Stand-in, not an ad SDK: the view of a banner or native ad, a solid colour of the ad's size.
package standin;

import android.content.Context;
import android.view.View;

public class Placeholder extends View {

    private int mWidthDp;
    private int mHeightDp;

    public Placeholder(Context context, int color, int widthDp, int heightDp) {
        super(context);
        setBackgroundColor(color);
        setSizeDp(widthDp, heightDp);
    }

    protected void setSizeDp(int widthDp, int heightDp) {
        mWidthDp = widthDp;
        mHeightDp = heightDp;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (mWidthDp * density), widthSpec),
                resolveSize((int) (mHeightDp * density), heightSpec));
    }
}
