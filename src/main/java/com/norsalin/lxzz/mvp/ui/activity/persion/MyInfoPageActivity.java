/*
 * Lets the user edit their profile (avatar, nickname, profile text, sex and birthday) and save it.
 * initData asks PublicCommonlyPresenter for the user, and publicDefutUserInfoSuccess then fills
 * the views from the cached UserBean. Edits stay in the text views and in mCutPath until the save
 * button checks them. If a new avatar was cropped, save uploads it to OSS first, then passes
 * everything to MyInfoPresenter.modifyUserInfo. modifySuccess copies the view text back into the
 * cached UserBean, posts an update event and closes the page, while nickname and profile text are
 * edited in InputMyInfoActivity and come back through onActivityResult.
 */
package com.norsalin.lxzz.mvp.ui.activity.persion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.constant.UserInfoUpDaEventBus;
import com.norsalin.lxzz.app.http.OssUtil;
import com.norsalin.lxzz.app.http.bean.AssumeRoleBean;
import com.norsalin.lxzz.app.http.bean.SysConfigVO;
import com.norsalin.lxzz.app.http.bean.UserBean;
import com.norsalin.lxzz.app.single.UserInfoUtil;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.MyImgUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.di.component.DaggerMyInfoComponent;
import com.norsalin.lxzz.mvp.contract.MyInfoContract;
import com.norsalin.lxzz.mvp.contract.PublicCommonlyContract;
import com.norsalin.lxzz.mvp.presenter.MyInfoPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicCommonlyPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 *个人资料
 */

public class MyInfoPageActivity extends BaseActivity<MyInfoPresenter> implements MyInfoContract.View,PublicCommonlyContract.View {

    /**
     * Bound by MyInfoPageActivity_ViewBinding; the text views are the only store of the edited
     * values, which the save branch and modifySuccess read back.
     */
    @BindView(R.id.global_defult_top_layout )RelativeLayout global_defult_top_layout;
    @BindView(R.id.global_defult_right_preview )TextView global_defult_right_preview;
    @BindView(R.id.global_defult_tv_title)TextView global_defult_tv_title;
    @BindView(R.id.tv_nickname)TextView tv_nickname;
    @BindView(R.id.tv_info_txt)TextView tv_info_txt;
    @BindView(R.id.tv_sex_txt)TextView tv_sex_txt;
    @BindView(R.id.tv_sr_txt)TextView tv_sr_txt;
    @BindView(R.id.civ_icon)CircleImageView civ_icon;

    /**
     * Request codes that let onActivityResult tell a returned profile text from a returned
     * nickname; they only need to differ from each other.
     */
    private final int REQUEST_MYINFO_REQUEST_CODE=0x156;
    private final int  REQUEST_NICKNAME_REQUEST_CODE=0x157;
    /**
     * Local path of the avatar cropped in this session; null until a pick succeeds, and a
     * non-empty value is what makes save upload before sending.
     */
    private  String mCutPath;
    /**
     * Filled by MyInfoPageActivity_MembersInjector through direct field assignment, so it must
     * stay non-private; initData calls it, so injection has to come first.
     */
    @Inject
    public PublicCommonlyPresenter mPublicCommonlyPresenter;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_myinfo_page;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as both the MyInfo view and the
        // public-commonly view, then injects both presenters.
        DaggerMyInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .publicCommonlyView(this)
                .build()
                .inject(this);

    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        global_defult_tv_title.setText("个人资料");
        global_defult_right_preview.setText("保存");
        UiHelpUtil.setViewMarginTopStateBar(this,global_defult_top_layout);
        // Only starts the fetch; the views stay empty until publicDefutUserInfoSuccess runs.
        mPublicCommonlyPresenter.requestUserInfo();
    }


    /**
     * Single handler for the seven clickable views; each case either changes a displayed value or
     * starts the save.
     */
    @OnClick({R.id.global_defult_black,
            R.id.global_defult_right_preview,
            R.id.rel_icon_layout,
            R.id.real_nicname_layout,
            R.id.real_info_txt_layout,
            R.id.lin_sr_layout,
            R.id.lin_sex_layout
    }) void onClick(View view) {
        // A tap that follows the previous one too quickly is dropped, on top of the binding's own
        // debouncing.
        if (RepeatClickUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.global_defult_black  : finish();
                break;
            case R.id.global_defult_right_preview:
                // Values are read once here and the upload callback uses these copies, so edits
                // made while the upload runs are not sent.
                String nickNmae= tv_nickname.getText().toString();
                String info=tv_info_txt.getText().toString();
                String sexTxt= tv_sex_txt.getText().toString();
                String srTxt=  tv_sr_txt.getText().toString();
                // Checks run sex, then birthday, then nickname, and stop at the first empty one
                // with a toast; the profile text is never checked and may be empty.
                if (!VerificationUtil.checkStringIsNotEmpty(sexTxt)){
                    CommonlyUtil.shoToast(this,"请选择性别!");
                    return;
                }
                if (!VerificationUtil.checkStringIsNotEmpty(srTxt)){
                    CommonlyUtil.shoToast(this,"请选择生日!");
                    return;
                }
                if (!VerificationUtil.checkStringIsNotEmpty(nickNmae)){
                    CommonlyUtil.shoToast(this,"请输入昵称");
                    return;
                }
                // The loading popup is shown before either path; in the upload path each of the
                // three callbacks dismisses it.
                mPresenter.getBasePopupView().show();
                // With no new avatar the request goes out at once with a null image; otherwise it
                // waits for the OSS upload.
                if (VerificationUtil.checkStringIsNotEmpty(mCutPath)){
                OssUtil.getInstance().updFile("headimg.png", mCutPath, new OssUtil.OssUpdFileCallBack() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result,String ossUrl) {
                            // The server image URL is built only when a cached user exists; if the
                            // user is null or setOssimgUrl returns null, no modify request is sent
                            // and only the popup is dismissed.
                            UserBean bean= UserInfoUtil.getInstance().getmUserBean();
                           if (bean!=null){
                               String ossPndPoint=OssUtil.getInstance().subUrlOssEndpointUrl();
                               String serImgUrl = OssUtil.getInstance().setOssimgUrl(ossPndPoint, ossUrl);
                               if (serImgUrl!=null){
                                   mPresenter.modifyUserInfo(nickNmae,serImgUrl,info,sexTxt,srTxt);
                               }
                           }
                            mPresenter.getBasePopupView().dismiss();
                    }

                    @Override
                    public void onErro(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        mPresenter.getBasePopupView().dismiss();
                    }

                    @Override
                    public void onFisish() {
                        mPresenter.getBasePopupView().dismiss();
                    }
                });
                }else {
                    mPresenter.modifyUserInfo(nickNmae,null,info,sexTxt,srTxt);
                }
                break;
            case R.id.rel_icon_layout:
                // The list has three rows: index 2 is cancel, index 0 opens the camera and index 1
                // the album, which is what position==0 passes on.
                new XPopup.Builder(this).asBottomList("",
                        new String[]{"拍照", "从相册选择", "取消"},
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if (position==2){
                                    return;
                                }
                                //拍照或相册
                                MyImgUtil.startPictureSelect( MyInfoPageActivity.this,
                                        position==0, 1, PictureConfig.SINGLE, new OnResultCallbackListener<LocalMedia>() {
                                            @Override
                                            public void onResult(List<LocalMedia> result) {
                                                // Only a result whose first item has a non-empty
                                                // crop path is kept; it replaces mCutPath and
                                                // previews the local file, while the server keeps
                                                // the old image until save.
                                                if (result!=null&& VerificationUtil.checkStringIsNotEmpty(result.get(0).getCutPath())){
                                                    mCutPath=result.get(0).getCutPath();
                                                    MyImgUtil.loadNetImgPrice(MyInfoPageActivity.this,new File(mCutPath) ,civ_icon);
                                                }

                                            }
                                            @Override
                                            public void onCancel() {

                                            }
                                        });
                            }
                        }).show();

                break;
            case R.id.real_nicname_layout:
                // Nickname and profile text share one editor: the current text goes in as data,
                // tag 0 or 1 picks the field, and the result is routed back by request code.
                String nickName=tv_nickname.getText().toString();
                Intent mIntent=new Intent(MyInfoPageActivity.this,InputMyInfoActivity.class);
                mIntent.putExtra("data",nickName);
                mIntent.putExtra("tag",0);
                startActivityForResult(mIntent,REQUEST_NICKNAME_REQUEST_CODE);
                break;
            case R.id.real_info_txt_layout:
                String infoText=tv_info_txt.getText().toString();
                Intent mIntent2=new Intent(MyInfoPageActivity.this,InputMyInfoActivity.class);
                mIntent2.putExtra("data",infoText);
                mIntent2.putExtra("tag",1);
                startActivityForResult(mIntent2,REQUEST_MYINFO_REQUEST_CODE);
                break;
            case R.id.lin_sr_layout:
                // The wheel opens on the current moment and is limited to the fixed start and end
                // bounds set below.
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                startDate.set(1900,1,1);
                endDate.set(2021,10,25);
                TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // Only year, month and day wheels are shown, and the pick is written as
                        // four-digit year, two-digit month and two-digit day joined by hyphens,
                        // the same text modifySuccess later stores.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        tv_sr_txt.setText(sdf.format(date));
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确认")//确认按钮文字
                        .setTitleSize(18)//标题文字大小
                        .setTitleText("选择生日")//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(ContextCompat.getColor(this, R.color.main_color))//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(this,R.color.main_color))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(this,R.color.main_color))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(this,R.color.white))//标题背景颜色
                        .setBgColor(ContextCompat.getColor(this,R.color.white))//滚轮背景颜色
                        .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(true)//是否显示为对话框样式
                        .build();
                pvTime.show();
                break;
            case R.id.lin_sex_layout:
                // The chosen label itself becomes the sex text; modifySuccess maps the first
                // option to 0 and anything else to 1.
                new XPopup.Builder(this)
                        .asCenterList("请选择性别", new String[]{"男", "女"},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        tv_sex_txt.setText(text);
                                    }
                                }).show();
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void publicDefutPhoneCodeSuccess() {

    }

    @Override
    public void publicDefutUserInfoSuccess(UserBean bean) {
        UserBean beanNew = UserInfoUtil.getInstance().getmUserBean();
        tv_nickname.setText(beanNew.getNickname());
        tv_info_txt.setText(beanNew.getProfiles());
        // The avatar is loaded only for a non-empty head value, passed through imgUrlSplicingOne
        // first.
        if (VerificationUtil.checkStringIsNotEmpty(beanNew.getHead())){
            Glide.with(this).load(MyImgUtil.imgUrlSplicingOne(beanNew.getHead())).into(civ_icon);
        }
        // Sex 0 shows the first option and any other value the second; a null sex or birthday
        // leaves its label empty, which blocks save until the user picks one.
        if (beanNew.getSex()!=null){
            tv_sex_txt.setText(beanNew.getSex()==0?"男":"女");
        }
        if (beanNew.getBirthday()!=null){
           tv_sr_txt.setText(beanNew.getBirthday());
        }

    }

    @Override
    public void publicDefultAssumeRole(AssumeRoleBean bean) {

    }

    @Override
    public void publicDefultConfigSuccess(SysConfigVO configVO) {

    }

    /**
     * Runs after the server accepts the change; the cached user is updated from what the views
     * show, not from a server reply.
     */
    @Override
    public void modifySuccess(String img) {
        CommonlyUtil.shoToast(this,"修改成功!");
        UserBean useserbean= UserInfoUtil.getInstance().getmUserBean();
        String nikeS=tv_nickname.getText().toString();
        String infoS=tv_info_txt.getText().toString();
        useserbean.setNickname(nikeS);
        useserbean.setProfiles(infoS);
        // The sex and birthday sent, as the server stores them (男 is 0, 女 is 1).
        useserbean.setSex("男".equals(tv_sex_txt.getText().toString()) ? 0 : 1);
        useserbean.setBirthday(tv_sr_txt.getText().toString());
        // The head is replaced only when an image is reported, so a save without a new avatar
        // keeps the cached head.
        if (img!=null){
            useserbean.setHead(img);
        }
        // The cache is stored before the event is posted, so a subscriber that reads UserInfoUtil
        // on UserInfoUpDaEventBus sees the new values.
        UserInfoUtil.getInstance().setLocaUserBean(useserbean);
        EventBus.getDefault().post(new UserInfoUpDaEventBus());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor or one returning no or empty data leaves the field unchanged, so
        // these fields cannot be cleared through the editor.
        if (data!=null&&resultCode==RESULT_OK){
            String str=data.getStringExtra("data");
           if (VerificationUtil.checkStringIsNotEmpty(str)){
               if (requestCode==REQUEST_MYINFO_REQUEST_CODE){
                   tv_info_txt.setText(str);
               }else if (requestCode==REQUEST_NICKNAME_REQUEST_CODE){
                  tv_nickname.setText(str);
               }
           }
        }
    }
}
