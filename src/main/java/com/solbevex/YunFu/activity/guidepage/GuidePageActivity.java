/*
 * Builds one guide page per entry in PAGES, shows the start button only on the last page, and
 * serves the prebuilt views to a ViewPager. Tapping start stores the installed versionCode under
 * "code" with SPUtils, opens LoginActivity and finishes. The pages list is shared by the click
 * setup and the adapter, so it must be filled before either uses it.
 */
package com.solbevex.YunFu.activity.guidepage;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.BaseActivity;
import com.solbevex.YunFu.activity.login_register.LoginActivity;
import com.solbevex.YunFu.tool.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页：首次安装（或升级）后显示，最后一页的按钮记下当前版本号并进入登录页，
 * 之后的启动由 GuideActivity 直接进入登录页
 */
public class GuidePageActivity extends BaseActivity {

    /**
     * Each string becomes one page, in this order. The start button is looked up on the last
     * entry, so the array must not be empty.
     */
    private static final String[] PAGES = {"扫码收款，方便快捷", "在线收款，随时到账", "推广分享，轻松开户"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_page);
        final List<View> pages = new ArrayList<>();
        for (String text : PAGES) {
            // Inflated with no parent so the page stays detached; instantiateItem attaches it to
            // the pager container later, and a view can have only one parent.
            View page = getLayoutInflater().inflate(R.layout.item_guidepage, null);
            ((TextView) page.findViewById(R.id.guidepage_txt)).setText(text);
            pages.add(page);
        }
        // pages.size() - 1 picks the last page; with three texts that is index 2.
        View start = pages.get(pages.size() - 1).findViewById(R.id.guidepage_start_txt);
        start.setVisibility(View.VISIBLE);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The versionCode of this app's own package is saved. If the lookup throws,
                    // nothing is stored, but the login screen still opens below.
                    SPUtils.put(getApplication(), "code", getPackageManager().getPackageInfo(getPackageName(), 0).versionCode);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(GuidePageActivity.this, LoginActivity.class));
                // Finishing removes the guide from the back stack, so Back from login does not
                // return here.
                finish();
            }
        });
        ((ViewPager) findViewById(R.id.guidepage_vp)).setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so an identity check is
                // enough to match a view to its key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The same view instance is reused each time a position comes into range;
                // destroyItem only detaches it, and the list keeps it for reuse.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
