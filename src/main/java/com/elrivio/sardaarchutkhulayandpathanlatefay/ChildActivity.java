/*
 * Shows the texts of ListViewActivity.list one per page in a ViewPager, opening at the entry whose
 * text matches the "data" extra. The share and copy buttons use the current pager index to read
 * that same static list, so the list must keep the order the adapter copied. The options menu
 * opens store, share and email intents, and Back relaunches ListViewActivity.
 */
package com.elrivio.sardaarchutkhulayandpathanlatefay;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ChildActivity extends AppCompatActivity {
    /**
     * Static, so it outlives this activity; when no entry matches the extra, the page from the
     * previous visit is reused.
     */
    static int pos=0;
    LinearLayout sharebtn,copybtn;
    ViewPager mViewPager;
    PagerAdapter adapter;
    AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child);
        AdView adView = (AdView) this.findViewById(R.id.adView);
        adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        adView.loadAd(adRequest);
        String data = getIntent().getStringExtra("data");
        Log.e("ChildActivity",data);
        // Scans the whole list without stopping, so with duplicate texts the last match wins; for
        // list ["a","b","a"] and data "a", pos becomes 2.
        for (int i=0 ; i<ListViewActivity.list.size(); i++)
        {
            if (ListViewActivity.list.get(i).equals(data))
            {
                pos=i;
            }
        }

        sharebtn=(LinearLayout)findViewById(R.id.shareitem);
        copybtn=(LinearLayout)findViewById(R.id.copyitem);
        mViewPager=(ViewPager)findViewById(R.id.pager);
        // false keeps the normal child drawing order while FlipPageViewTransformer animates each
        // swipe.
        mViewPager.setPageTransformer(false,new FlipPageViewTransformer());
        adapter=new SamplePagerAdapter(ChildActivity.this);
        mViewPager.setAdapter(adapter);
        // Called after setAdapter so the pager knows the page count; smooth scroll animates to the
        // matched page.
        mViewPager.setCurrentItem(pos,true);

        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pager index doubles as an index into the static list, which lines up with
                // the adapter's copy only while that list is unchanged.
                String shareBody = ListViewActivity.list.get(mViewPager.getCurrentItem());
                // Appends a store link built from the package name to the shared text.
                shareBody+="\n\nShared via: http://play.google.com/store/apps/details?id="+Constant.package_name;
                Intent sendtext = new Intent(Intent.ACTION_SEND);
                sendtext.setType("text/plain");
                sendtext.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                sendtext.putExtra(Intent.EXTRA_SUBJECT, Constant.application_name);
                sendtext.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sendtext, "Share!"));
            }
        });

        copybtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareBody = ListViewActivity.list.get(mViewPager.getCurrentItem());
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The application name is only the clip's label; the text itself is what gets
                // pasted.
                ClipData clip = ClipData.newPlainText(Constant.application_name, shareBody);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(),"Text copied",Toast.LENGTH_SHORT).show();
            }
        });

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.client, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id)
        {
            case R.id.rate:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Constant.package_name)));
                break;
            case R.id.share:
                Intent sendtext = new Intent(Intent.ACTION_SEND);
                sendtext.setType("text/plain");
                sendtext.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                sendtext.putExtra(Intent.EXTRA_SUBJECT, Constant.application_name);
                sendtext.putExtra(Intent.EXTRA_TEXT, "Check this android app: http://play.google.com/store/apps/details?id="+Constant.package_name );
                startActivity(Intent.createChooser(sendtext, "Share App!"));
                break;
            case R.id.more:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + Constant.developer_name)));
                break;
            case R.id.feedback:

                // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email
                // addresses.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto",Constant.email,null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, Constant.application_name);
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
                break;

            default:
                // Unknown items go to the superclass, whose result is returned as is; handled
                // cases break out to return true.
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onBackPressed()
    {
        // Replaces the default back behaviour: starts ListViewActivity, then finishes this
        // activity.
        Intent i=new Intent(ChildActivity.this,ListViewActivity.class);
        startActivity(i);
        finish();
    }
}
