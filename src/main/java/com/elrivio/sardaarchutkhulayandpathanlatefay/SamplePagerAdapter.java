/*
 * Feeds the pager one page per text from a copy of ListViewActivity.list taken in the constructor,
 * so later changes to that list don't change the page count. Each page is inflated on demand and
 * tinted by position, and the page view serves as its own key.
 */
package com.elrivio.sardaarchutkhulayandpathanlatefay;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SamplePagerAdapter extends PagerAdapter {
    Context context;
     LayoutInflater inflater;
    List<String> list1 = new ArrayList<String>();


    public SamplePagerAdapter(Context context)
    {
        this.context=context;
        list1.addAll(ListViewActivity.list);

    }
    /**
     * Eight translucent ARGB tints cycled by position: page 10 uses 10 % 8 = 2, the third entry.
     */
    private int[] colors = {0x30F70808,0x30F78F08,0x30086F6B,0x30688808,0x3072068D,0x3029068D,0x30178808,0x308D0658};
    @Override
    public int getCount() {

        return this.list1.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True only for the view returned by instantiateItem, since that view is its own key.
        return view == object;
    }


    @Override
    public View instantiateItem(ViewGroup container, int position)
    {
        Log.e("current position",""+position);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.viewpager_item, container, false);
        int colorPos = position % colors.length;
        itemView.setBackgroundColor(colors[colorPos]);
        TextView tv=(TextView)itemView.findViewById(R.id.sms);
        tv.setText(list1.get(position));
        tv.setBackgroundColor(colors[colorPos]);
        // Loads the font asset named in Constant again for every page created.
        tv.setTypeface(Typeface.createFromAsset(itemView.getContext().getAssets(), Constant.typeFace ));

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Casts to LinearLayout, so the root of viewpager_item must be a LinearLayout.
        container.removeView((LinearLayout) object);

    }

}
