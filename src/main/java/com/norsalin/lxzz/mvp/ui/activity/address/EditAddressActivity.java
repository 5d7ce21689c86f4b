/*
 * Adds, edits or deletes one address, or changes the address of an order, with the mode taken from
 * the "tag" extra. Mode 0 adds, mode 1 edits the AddressBean passed as "data", and mode 2 changes
 * it for the order id in "orderId". initData fills the form from that bean, asks the presenter for
 * province regions, and hooks text watchers that keep the save button enabled only while every
 * field has text. configRegionSuccess receives each region level and builds or refreshes the
 * CitrSelectDialog, whose confirm stores the picked province, city and county. Saving validates
 * input through the presenter and sends a new AddressBean built from the form and those picks.
 */
package com.norsalin.lxzz.mvp.ui.activity.address;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lxj.xpopup.XPopup;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.AddressBean;
import com.norsalin.lxzz.app.http.bean.ConfigRegionBean;
import com.norsalin.lxzz.app.utils.LogicUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.di.component.DaggerEditAddressComponent;
import com.norsalin.lxzz.mvp.contract.EditAddressContract;
import com.norsalin.lxzz.mvp.presenter.EditAddressPresenter;
import com.norsalin.lxzz.mvp.ui.dialog.CitrSelectDialog;
import com.norsalin.lxzz.mvp.ui.dialog.DefultCenterConfirmDialog;
import com.norsalin.lxzz.mvp.ui.view.IosSwitchButton;
import com.norsalin.lxzz.mvp.ui.view.MyExidtView;

import java.util.List;

public class EditAddressActivity extends BaseActivity<EditAddressPresenter> implements EditAddressContract.View {

    @BindView(R.id.global_defult_tv_title)
    TextView global_defult_tv_title;

    @BindView(R.id.global_defult_top_layout)
    RelativeLayout global_defult_top_layout;

    @BindView(R.id.switch_defelt_address)
    IosSwitchButton switch_defelt_address;

    @BindView(R.id.btn_save)
    Button btn_save;

    @BindView(R.id.tv_select_location)
    TextView tv_select_location ;

    @BindView(R.id.tiet_name)
    MyExidtView tiet_name ;

    @BindView(R.id.tiet_phone)
    MyExidtView tiet_phone ;

    @BindView(R.id.tie_info_address)
    TextInputEditText tie_info_address ;

    @BindView(R.id.rel_defultadr_layout)
    RelativeLayout  rel_defultadr_layout ;

    @BindView(R.id.global_defult_right_preview)
    TextView global_defult_right_preview ;

    /**
     * Mode from the "tag" extra: 0 add, 1 edit, 2 order-address change. Any other value leaves the
     * title unset, and the save button then sends nothing.
     */
    public  int mTag ;

    /**
     * Order id from the "orderId" extra. It is read only in modes 1 and 2 and sent only in mode 2.
     */
    private String mOrderId ;

    /**
     * 编辑地址
     */
    private  AddressBean mAddressBean  ;

    /**
     * 地址选择器
     */
    private CitrSelectDialog mCitrSelectDialog ;


    /**
     * 选中的省
     */
    private ConfigRegionBean.Regions mSelectOneCtr;

    /**
     * 选中的市
     */
    private ConfigRegionBean.Regions mSelectTwoCtr;

    /**
     * 选中的区
     */
    private ConfigRegionBean.Regions mSelectThreadCtr;

    /**
     * 省数据
     */
    List<ConfigRegionBean.Regions>oneCr ;

    /**
     * 市数据
     */
    List<ConfigRegionBean.Regions>twoCr ;

    /**
     * 区数据
     */
    List<ConfigRegionBean.Regions>threadCr ;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditAddressComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //沉浸式状态栏
        UiHelpUtil.setViewMarginTopStateBar(this,global_defult_top_layout);
        mTag = getIntent().getIntExtra("tag",0);
        if(mTag==0){
            global_defult_tv_title.setText("添加地址");
        }else if(mTag==1||mTag==2){
            global_defult_right_preview.setText("删除");
            if(mTag==1){
                global_defult_tv_title.setText("编辑地址");
            }else if(mTag==2){
                global_defult_tv_title.setText("修改收货地址");
            }

            // In modes 1 and 2 the "data" extra must hold an AddressBean. Its name, phone, detail
            // and region names prefill the form, and its region codes are reused on save when no
            // new region is picked.
            mAddressBean =(AddressBean)getIntent().getSerializableExtra("data");
            mOrderId =getIntent().getStringExtra("orderId");
            tiet_name.setText(mAddressBean.getName());
            // Places the cursor after the prefilled name.
            tiet_name.setSelection(mAddressBean.getName().length());
            tiet_phone.setText(mAddressBean.getPhone());
            tie_info_address.setText(mAddressBean.getDetailed());
            if(LogicUtil.isDefultAddress(mAddressBean.getIsDefault())){
                switch_defelt_address.setOn(true);
            }else{
                switch_defelt_address.setOn(false);
            }
            // The location text is the three region names joined with no separator, the same
            // format onConfirm writes.
            tv_select_location.setText(mAddressBean.getProvinceName()+mAddressBean.getCityName()+mAddressBean.getCountyName());

         }

        // Order mode hides the default-address row and blanks the delete label that was set just
        // above.
        if(mTag==2){
            rel_defultadr_layout.setVisibility(View.GONE);
            global_defult_right_preview.setText("");
        }

        //获取省数据请求
        mPresenter.requestConfigRegionCode(0,true);

        // Each of the four inputs re-runs checkButtomIsEnbale on every change. The save button
        // therefore follows the fields as they are typed, or, for the location, as the region
        // dialog sets them.
        tiet_name.setmMyExidtViewAddTextChangedListener(new MyExidtView.MyExidtViewAddTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkButtomIsEnbale();
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tiet_phone.setmMyExidtViewAddTextChangedListener(new MyExidtView.MyExidtViewAddTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkButtomIsEnbale();
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        tv_select_location.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkButtomIsEnbale();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tie_info_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkButtomIsEnbale();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * 根据状态设置按钮是否可以点击
     */
    private void checkButtomIsEnbale(){
        // Enables save only when name, phone, location text and detail all pass
        // VerificationUtil.checkStringIsNotEmpty; a single blank field disables it. Any stricter
        // checks happen later, in the presenter's checkInput on save.
        String name = tiet_name.getText().toString();
        String phone = tiet_phone.getText().toString();
        String location = tv_select_location.getText().toString();
        String address = tie_info_address.getText().toString();
        if(VerificationUtil.checkStringIsNotEmpty(name)&&VerificationUtil.checkStringIsNotEmpty(phone)&&VerificationUtil.checkStringIsNotEmpty(location)&&
                VerificationUtil.checkStringIsNotEmpty(address)){
            btn_save.setEnabled(true);
        }else{
            btn_save.setEnabled(false);
        }
     }


    @OnClick({R.id.global_defult_black, R.id.lin_select_location_layout ,R.id.btn_save ,R.id.global_defult_right_preview})
    void onClick(View view) {

        switch (view.getId()) {
            // The back arrow never finishes directly; it asks first through finishToasSave.
            case R.id.global_defult_black:
                finishToasSave();
                break;
            case R.id.lin_select_location_layout:
                // The region dialog exists only after the first province response has reached
                // configRegionSuccess, so a tap before that does nothing.
                if(mCitrSelectDialog!=null){
                    new XPopup.Builder(getActivity())
                            .asCustom(mCitrSelectDialog)
                            .show();
                }
                break;
            case R.id.btn_save:
                String name = tiet_name.getText().toString();
                String phone = tiet_phone.getText().toString();
                String address = tie_info_address.getText().toString();
                boolean isDefult = switch_defelt_address.isOn();
                String location = tv_select_location.getText().toString();

                // The presenter's checkInput decides; when it returns false nothing is built or
                // sent.
                if(mPresenter.checkInput(name,phone,address,location)){
                    AddressBean addressBean = new AddressBean();
                    addressBean.setName(name);
                    addressBean.setPhone(phone);
                    addressBean.setDetailed(address);
                    // Stored as the string "1" for default and "0" otherwise; the list screen
                    // looks for "1" when choosing the default address.
                    addressBean.setIsDefault(isDefult?"1":"0");

                    // For each level, a newly picked region's code wins. Otherwise the saved
                    // address's code is kept, unless a new province was picked: its city and
                    // county aren't the saved ones. In add mode with nothing picked, that level
                    // stays unset.
                    if(mSelectOneCtr!=null){
                        addressBean.setProvince(mSelectOneCtr.getCode());
                    }else if(mAddressBean!=null){
                        addressBean.setProvince(mAddressBean.getProvince());
                    }

                    // Example: editing a saved address and confirming a new province with no city
                    // sends that province's code and leaves city and county unset, because
                    // mSelectOneCtr is non-null.
                    if(mSelectTwoCtr!=null){
                        addressBean.setCity(mSelectTwoCtr.getCode());
                    }else if(mAddressBean!=null&&mSelectOneCtr==null){
                        addressBean.setCity(mAddressBean.getCity());
                    }

                    if(mSelectThreadCtr!=null){
                        addressBean.setCounty(mSelectThreadCtr.getCode());
                     }else if(mAddressBean!=null&&mSelectOneCtr==null){
                        addressBean.setCounty(mAddressBean.getCounty());
                    }

                    // The saved id is copied so that edit and order requests refer to the existing
                    // record; in add mode the id stays unset.
                    if(mAddressBean!=null){
                        addressBean.setId(mAddressBean.getId());
                    }

                    //添加地址
                    if(mTag==0){
                        // requestAddAddress gets true in add mode and false in edit mode. Mode 2
                        // instead sends the address with the order id through requestOrderAddr.
                        mPresenter.requestAddAddress(addressBean,true);
                    }else if(mTag==1){
                        mPresenter.requestAddAddress(addressBean,false);
                    }else if(mTag==2){
                         mPresenter.requestOrderAddr(mOrderId, addressBean);
                    }
                 }
                break;
                //页面右上角的删除
            case R.id.global_defult_right_preview:
                // Only a screen opened with a saved address can delete; in add mode the label has
                // no action. After the user confirms, the request uses the saved address's id.
                if(mAddressBean!=null){
                    new XPopup.Builder(getActivity())
                            .asCustom(new DefultCenterConfirmDialog(getActivity(), "是否要删除该地址？", "暂不", "删除", "", false, new DefultCenterConfirmDialog.OnClickListener() {
                                @Override
                                public void onConfirm() {
                                    //请求删除
                                    mPresenter.requestDeleteAddress(mAddressBean.getId());
                                }

                                @Override
                                public void onCancel() {
                                }
                            }))
                            .show();
                }

                break;
        }
     }

    /**
     * 获取地址数据
     */
    @Override
    public void configRegionSuccess(List<ConfigRegionBean.Regions> data,int requestTag,boolean openDialog) {
        //请求省数据
        if(requestTag==0){
            // requestTag 0 is the province level, 1 the cities of a province and 2 the counties of
            // a city; each result replaces the matching list.
            oneCr = data ;
             //创建dialog
            if(mCitrSelectDialog==null&&openDialog){
                // The dialog is built once, on the first province result requested with openDialog
                // true; later province results only replace oneCr. Its item callbacks chain the
                // lookups: picking a province requests level 1 with that code, picking a city
                // requests level 2, and the responses return here to upTwoData and upThreadData.
                mCitrSelectDialog  = new CitrSelectDialog(getActivity(), oneCr, twoCr, threadCr, new CitrSelectDialog.OnClickListener() {
                    @Override
                    public void oneClickOneItem(ConfigRegionBean.Regions item) {
                        //请求省下面对应的市数据
                        mPresenter.requestConfigRegionCode(1,item.getCode(),false);
                     }

                    @Override
                    public void onClickTwoItem(ConfigRegionBean.Regions item) {
                        //请求市下面的区县数据
                        mPresenter.requestConfigRegionCode(2,item.getCode(),false);
                    }

                    @Override
                    public void onClickThreadItem(ConfigRegionBean.Regions item) {

                    }

                    @Override
                    public void onConfirm(ConfigRegionBean.Regions oneCtr, ConfigRegionBean.Regions twoCtr, ConfigRegionBean.Regions threadCtr) {

                        //保存省市区
                        mSelectOneCtr = oneCtr ;
                        mSelectTwoCtr = twoCtr ;
                        mSelectThreadCtr = threadCtr ;
                        // A missing city or county becomes an empty string, so a pick with no
                        // county shows only the province and city names joined.
                        String oneStr = oneCtr .getName();
                        String twoStr ="";
                        String threadStr="";
                        if(twoCtr!=null){
                            twoStr = twoCtr.getName();
                        }
                        if(threadCtr!=null  ){
                            threadStr= threadCtr.getName();
                        }

                        // Setting this text fires the location watcher, which re-checks the save
                        // button.
                        tv_select_location.setText(oneStr + twoStr+ threadStr);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
           }
        }else if(requestTag==1){
            //请求的市的数据
            twoCr= data ;
            // If the dialog does not exist yet, the data is only kept in the field, which is
            // passed to the dialog if it is built later.
            if( mCitrSelectDialog!=null){
                mCitrSelectDialog.upTwoData(data);
            }
        }else if(requestTag==2){
            threadCr = data ;
            if(mCitrSelectDialog!=null){
                mCitrSelectDialog.upThreadData(threadCr);
            }
        }

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * 放弃编辑确认弹框
     */
    private void finishToasSave(){
        // Leaving needs confirmation. onConfirm does nothing, and only onCancel finishes the
        // activity; it sets no result, so the list screen, which reloads only on RESULT_OK, keeps
        // its current list.
        new XPopup.Builder(getActivity())
                .asCustom(new DefultCenterConfirmDialog(getActivity(),"是否要放弃编辑？","放弃编辑","继续编辑","",false,new DefultCenterConfirmDialog.OnClickListener(){
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                }))
                .show();
    }

}
