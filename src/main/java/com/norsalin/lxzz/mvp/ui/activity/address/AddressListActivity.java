/*
 * Shows the user's saved addresses in one of two modes chosen by the "tag" extra. With 0 it is a
 * management list whose rows open EditAddressActivity for editing; with any other value it is a
 * picker whose rows are handed back to the caller. initData starts the presenter's list request,
 * and listDataSuccess builds a fresh adapter from each result and keeps the list in mData. Adding
 * and editing both use startActivityForResult with REQUEST_EDIT_CODE, and a RESULT_OK reply
 * reloads the list. The title-bar back arrow and the system back key both go through
 * callbackAddress, so every exit shown here sets RESULT_OK.
 */
package com.norsalin.lxzz.mvp.ui.activity.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.AddressBean;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.di.component.DaggerAddressListComponent;
import com.norsalin.lxzz.mvp.contract.AddressListContract;
import com.norsalin.lxzz.mvp.presenter.AddressListPresenter;
import com.norsalin.lxzz.mvp.ui.adapter.AddressListAdapter;

import java.util.List;

public class AddressListActivity extends BaseActivity<AddressListPresenter> implements AddressListContract.View {

    @BindView(R.id.global_defult_tv_title)
    TextView global_defult_tv_title;

    @BindView(R.id.global_defult_top_layout)
    RelativeLayout global_defult_top_layout;

    @BindView(R.id.rv)
    RecyclerView rv;

    private AddressListAdapter mAddressListAdapter;

    /**
     * Mode read from the "tag" extra in initData. 0, which is also the value when the extra is
     * missing, means management; any other value means picking an address to return.
     */
    private int mTag ;

    /**
     * Request code shared by the add button and the edit-on-row path, so onActivityResult reloads
     * the list after either one.
     */
    public final int  REQUEST_EDIT_CODE=653;

    /**
     * Last list delivered to listDataSuccess. It stays null until the first result arrives, and
     * callbackAddress treats that the same as an empty list.
     */
    private List<AddressBean>mData ;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddressListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_address_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //沉浸式状态栏
        UiHelpUtil.setViewMarginTopStateBar(this,global_defult_top_layout);

        mTag = getIntent().getIntExtra("tag",0);

        if(mTag==0){
            global_defult_tv_title.setText("地址管理");
        }else{
            global_defult_tv_title.setText("收货地址");
        }

         //获取列表
         mPresenter.requestAddressList();
    }
    /**
     * The back arrow returns an address just as the system back key does. The add button opens
     * EditAddressActivity with no extras, so that screen reads tag 0 and starts in add mode.
     */
    @OnClick({R.id.global_defult_black, R.id.btn_add_address})
    void onClick(View view) {
        //防抖动
        if(RepeatClickUtil.isFastDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.global_defult_black:
                callbackAddress();
                break;
            case R.id.btn_add_address:
                Intent intent = new Intent(AddressListActivity.this,EditAddressActivity.class);
                startActivityForResult(intent,  REQUEST_EDIT_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply to REQUEST_EDIT_CODE triggers a reload; any other result code
        // leaves the current list on screen.
        if(requestCode==REQUEST_EDIT_CODE){
            if(resultCode==RESULT_OK){
                //刷新列表
                 mPresenter.requestAddressList();
            }
        }

    }

    /**
     * Called by the presenter with each loaded list. A new adapter and click listener replace the
     * old ones every time, so after an add or edit the whole list is rebuilt rather than patched.
     */
    @Override
    public void listDataSuccess(List<AddressBean> data) {
        mData = data ;
        mAddressListAdapter = new AddressListAdapter(data,this);

        mAddressListAdapter. setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //防抖动
                if(RepeatClickUtil.isFastDoubleClick()){
                    return;
                }
                // Reads the clicked row by position from the adapter's data.
                AddressBean clickItem = (AddressBean) adapter.getData().get(position);
                // In management mode the row opens the editor with tag 1 (edit) and the row under
                // "data". Its result comes back through REQUEST_EDIT_CODE and reloads the list.
                if(mTag==0){
                    Intent intent = new Intent(AddressListActivity.this,EditAddressActivity.class);
                    intent.putExtra("data",clickItem);
                    intent.putExtra("tag",1);
                    startActivityForResult(intent,REQUEST_EDIT_CODE);
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("addressData", clickItem);
                    // The picked address goes back under "addressData", the key callbackAddress
                    // uses too.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        //绑定
        UiHelpUtil.settingAdapter(rv, this, mAddressListAdapter, UiHelpUtil.createCommAdapterEmptyView(this, R.drawable.kongjiemianicon, "还没有收货地址"), true, false,new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * System back never falls through to the default behaviour; it always goes through
     * callbackAddress, which sets a result and finishes.
     */
    @Override
    public void onBackPressed() {
        //监听返回
        callbackAddress();
    }

    /**
     * 有逻辑的回调
     */
    public  void callbackAddress(){

        // Picks what to hand back when the user leaves without choosing a row: the first address
        // whose isDefault is "1", else the first address, else no data. Example: for isDefault
        // values "0","1","1" the loop returns index 1; for "0","0" it falls through and returns
        // index 0. A null or empty list gives RESULT_OK with no "addressData" extra, so callers
        // must handle its absence.
        if(mData!=null){
            //默认地址
            if(mData.size()>0){
                for(int i=0;i<mData.size();i++){
                    if(mData.get(i).getIsDefault().equals("1")){
                        Intent intent = new Intent();
                        intent.putExtra("addressData", mData.get(i));
                        setResult(RESULT_OK, intent);
                        finish();
                        // The return keeps the fallback to mData.get(0) below from running after a
                        // default address has been found.
                        return;
                    }

                }

                Intent intent = new Intent();
                intent.putExtra("addressData", mData.get(0));
                setResult(RESULT_OK, intent);
                finish();


            }else{
                //为空提交
                setResult(RESULT_OK);
                finish();
            }
        }else{
            setResult(RESULT_OK);
            finish();
        }

    }
}
