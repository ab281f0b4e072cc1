/*
 * Shows the sharing page, where four tappable rows each open a share-related screen and each row
 * tints itself while it is pressed. onCreateView inflates the layout once, binds the row fields
 * through ButterKnife and then attaches the touch listeners, and onDestroyView releases the
 * binding. The touch listeners only recolour a row and pass the event on, so taps still reach
 * onViewClicked, which picks the target activity by view id.
 */
package com.solbevex.YunFu.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solbevex.YunFu.R;
import com.solbevex.YunFu.activity.share.FacetofaceActivity;
import com.solbevex.YunFu.activity.share.QRcodeGeneralizeActivity;
import com.solbevex.YunFu.activity.share.ShareRegisterActivity;

public class ShareFragment extends Fragment{
    /**
     * Inflated layout kept for the fragment's lifetime; onCreateView reuses it rather than
     * inflating again when the view is created a second time.
     */
    private View view;
    /**
     * Binding returned by ButterKnife.bind. It is replaced on every onCreateView and released in
     * onDestroyView, so the bound row fields below are only usable between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.share_qrcode_RelativeLayout)
    RelativeLayout shareQrcodeRelativeLayout;
    @BindView(R.id.share_friend_RelativeLayout)
    RelativeLayout shareFriendRelativeLayout;
    @BindView(R.id.share_register_RelativeLayout)
    RelativeLayout shareRegisterRelativeLayout;
    @BindView(R.id.share_facetoface_RelativeLayout)
    RelativeLayout shareFacetofaceRelativeLayout;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {//加载Framgent页面
        // Inflate only on the first call; later calls hand back the same view tree, so any
        // background colour a row last had carries over.
        if(view == null){
            view = inflater.inflate(R.layout.activity_share_fragment,container,false);
        }
        // Binding runs on every call, even when the view is reused, because onDestroyView unbinds
        // each time.
        unbinder = ButterKnife.bind(this,view);
        // Must come after bind: changecolor reads the bound row fields, which are null before
        // binding.
        changecolor();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references; the cached view field is kept for the next
        // onCreateView.
        unbinder.unbind();
    }

    //点击事件
    @OnClick({R.id.share_qrcode_RelativeLayout,R.id.share_friend_RelativeLayout,R.id.share_register_RelativeLayout,
            R.id.share_facetoface_RelativeLayout})
    public void onViewClicked(View view) {
        // The QR-code row and the friend row fall through to the same case, so both open
        // QRcodeGeneralizeActivity; any other id does nothing.
        switch (view.getId()) {
            case R.id.share_qrcode_RelativeLayout:
            case R.id.share_friend_RelativeLayout:
                startActivity(new Intent(getActivity(),QRcodeGeneralizeActivity.class));
                break;
            case R.id.share_register_RelativeLayout:
                startActivity(new Intent(getActivity(),ShareRegisterActivity.class));
                break;
            case R.id.share_facetoface_RelativeLayout:
                startActivity(new Intent(getActivity(),FacetofaceActivity.class));
                break;
            default:
                break;
        }
    }
    /**
     * Gives each of the four rows press feedback: ACTION_DOWN paints the bgcolor resource and
     * ACTION_UP restores white, while other actions such as MOVE leave the colour as it is.
     */
    private void changecolor(){
        shareQrcodeRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    shareQrcodeRelativeLayout.setBackgroundColor(Color.WHITE);
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    shareQrcodeRelativeLayout.setBackgroundColor(getResources().getColor(R.color.bgcolor));
                }
                // Returning false leaves the event unconsumed, so the row's own touch handling
                // still runs and the click reaches onViewClicked; returning true would swallow the
                // tap.
                return false;
            }
        });
        shareFriendRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    shareFriendRelativeLayout.setBackgroundColor(Color.WHITE);
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    shareFriendRelativeLayout.setBackgroundColor(getResources().getColor(R.color.bgcolor));
                }
                return false;
            }
        });
        shareRegisterRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    shareRegisterRelativeLayout.setBackgroundColor(Color.WHITE);
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    shareRegisterRelativeLayout.setBackgroundColor(getResources().getColor(R.color.bgcolor));
                }
                return false;
            }
        });
        shareFacetofaceRelativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    shareFacetofaceRelativeLayout.setBackgroundColor(Color.WHITE);
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    shareFacetofaceRelativeLayout.setBackgroundColor(getResources().getColor(R.color.bgcolor));
                }
                return false;
            }
        });
    }
}
