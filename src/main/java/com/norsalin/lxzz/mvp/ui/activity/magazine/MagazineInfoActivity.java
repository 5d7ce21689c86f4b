/*
 * Shows one magazine, either a template loaded by id or a series magazine loaded by magazineId,
 * and lets the user edit, save, submit, share, preview or order it. initData asks the injected
 * presenter for data. magazineInfoSuccess then stores the bean, lets checkMagStatus pick the
 * buttons and the edit or finished mode from the status, sizes the pager, and builds the page
 * canvases on a worker thread before handing them to the ViewPager. Editing starts through
 * startEdit and exitLogic, which set isStartEdit so that leaving the screen asks whether to save.
 * Saving and submitting both turn the bean's pages into a MagazineInfoCreateRequest for the
 * presenter, whose success callbacks post MagUpdEventBus and may close the screen. mCreateId is
 * shared state: -1 means template, and a successful save can replace it with the id passed to
 * magazineInfoPageSuccess.
 */
package com.norsalin.lxzz.mvp.ui.activity.magazine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lxj.xpopup.XPopup;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.AdvertisementBean;
import com.norsalin.lxzz.app.http.bean.MagUpdEventBus;
import com.norsalin.lxzz.app.http.bean.MagazineInfoBean;
import com.norsalin.lxzz.app.http.bean.MagazineInfoCreateRequest;
import com.norsalin.lxzz.app.http.bean.MagazineThumbnailMode;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.MagazineInfoViewUtil;
import com.norsalin.lxzz.app.utils.MyImgUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.di.component.DaggerMagazineInfoComponent;
import com.norsalin.lxzz.mvp.contract.MagazineInfoContract;
import com.norsalin.lxzz.mvp.presenter.MagazineInfoPresenter;
import com.norsalin.lxzz.mvp.ui.activity.globals.MagazineImgPrvActivity;
import com.norsalin.lxzz.mvp.ui.adapter.MagazineImgListAdapter;
import com.norsalin.lxzz.mvp.ui.adapter.MagazineInfoVpAdapter;
import com.norsalin.lxzz.mvp.ui.dialog.DefultCenterConfirmDialog;
import com.norsalin.lxzz.mvp.ui.dialog.InputDialog;
import com.norsalin.lxzz.mvp.ui.dialog.MagazineInfoBottomDialog;
import com.norsalin.lxzz.mvp.ui.dialog.MagazineInputBottomDialog;
import com.norsalin.lxzz.mvp.ui.dialog.ShardBottomDialog;
import com.norsalin.lxzz.mvp.ui.fragment.MagazineInfoPrvFragment;
import com.norsalin.lxzz.mvp.ui.view.MyViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * View side of the magazine MVP contract: the presenter calls back into magazineInfoSuccess,
 * magazineInfoCommitSuccess, magazineInfoPageSuccess and checkRegionCodeSuccess. Several fields
 * are public, so code outside the class can reach the pager, the thumbnail list and the page data.
 */
public class MagazineInfoActivity extends BaseActivity<MagazineInfoPresenter> implements MagazineInfoContract.View {
    public static String ALIBABA_SANS_REGULAR = "AlibabaSans-Regular";
    public static String ALIBABA_SANS_MEDIUM = "AlibabaSans-Medium";
    public static String JIANGXI_IFONT_STYLE_TXT = "jiangxizhuokai-Regular";
    public static String WEIBE_IFONT_STYLE_TXT = "WeibeiSC-Bold";

    @BindView(R.id.lin_layout)
    LinearLayout fragment_root_layout;
    @BindView(R.id.global_defult_top_layout)
    RelativeLayout global_defult_top_layout;
    @BindView(R.id.global_defult_tv_title)
    TextView global_defult_tv_title;
    @BindView(R.id.global_defult_right_preview)
    TextView global_defult_right_preview;
    @BindView(R.id.global_defult_right_icon)
    ImageView global_defult_right_icon;
    @BindView(R.id.lin_defult_layout)
    LinearLayout lin_defult_layout;
    @BindView(R.id.btn_appay_magazine)
    Button btn_appay_magazine;
    @BindView(R.id.lin_bottom_layout)
    LinearLayout lin_bottom_layout;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.btn_edit)
    Button btn_edit;
    @BindView(R.id.cv_cover)
    CardView cv_cover;
    @BindView(R.id.nsv_layout)
    NestedScrollView nsv_layout;
    @BindView(R.id.cv_magazine_layout)
    CardView cv_magazine_layout;
    /**
     * Custom pager whose swiping is switched by isVpOpenScoll; it stays locked from initData until
     * exitLogic enables it.
     */
    @BindView(R.id.vp)
    public MyViewPager vp;
    //杂志图片列表
    @BindView(R.id.rv_pricer_listimg)
    public RecyclerView rv_pricer_listimg;
    @BindView(R.id.tv_mag_pr_fragment_name)
    public TextView tv_mag_pr_fragment_name;
    /**
     * Insert-advertisement entry; magazineInfoSuccess shows it only when the bean allows more than
     * zero advertisement pages.
     */
    @BindView(R.id.lin_inster_advert_layout)
    LinearLayout lin_inster_advert_layout;

    //是否允许编辑
    private boolean isStartEdit;
    //杂志模板ID
    private Long mId;
    //系列杂志ID
    private Long mCreateId;
    //杂志展示信息
    public MagazineInfoBean mMagazineInfoBean;
    /**
     * Holds what mMagazineInfoBean.getPages() returned, assigned in magazineInfoSuccess after
     * checkMagStatus has run.
     */
    public List<MagazineInfoBean.Pages> mMagazineInfoBeanPages;
    //杂志展示信息Bitmap
    private Bitmap mOneBitmap;
    /**
     * Index of the page the pager last settled on, set by clickMagazine; it can lie past the end
     * of the thumbnail list.
     */
    public int nowPosition;
    /**
     * Thumbnail selection models; when the position is in range, clickMagazine leaves exactly one
     * of them selected.
     */
    public List<MagazineThumbnailMode> mMagazineThumbnailMode;
    public MagazineInfoVpAdapter mMagazineInfoVpAdapter;
    /**
     * One view per page, built by MagazineInfoViewUtil.createCanvasView on a worker thread; null
     * until that build finishes, and the preview click does nothing while it is null or empty.
     */
    public List<RelativeLayout> mMagazineCanvas;
    public MagazineImgListAdapter mMagazineImgListAdapter;
    /**
     * Element-level callback handed over in onTxtClick, kept in a field so the input dialog's save
     * callback can forward the edited text to it.
     */
    MgUtilTxtInputCallBackListener mMgUtilTxtInputCallBackListener;

    /**
     * Maximum text length that onTxtClick receives and passes on to MagazineInputBottomDialog.
     */
    int mMgutilTxtMaxNumber;
    //多参选择插入广告
    public final int REQUEST_ADVERTISEMENT_CODE = 111;
    /**
     * Advertisement choices that checkMagStatus rebuilds for series magazines from pages already
     * carrying an advertisement page id. The field stays null for templates and is sent to
     * AdvertisementActivity as the data extra in either case.
     */
    public List<AdvertisementBean.Advertisers> mAdvertisementData;

    // 0为制作模式   1为成品模式
    int mIsModel;

    /**
     * Receives the text confirmed in MagazineInputBottomDialog; MagazineInfoViewUtil supplies the
     * implementation through onTxtClick.
     */
    public interface MgUtilTxtInputCallBackListener {
        void onCommit(String txt);
    }

    /**
     * Builds the Dagger component with this activity as the view and injects it, which fills the
     * mPresenter that initData and the click handlers rely on.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMagazineInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout resource for this screen; every BindView id above refers to a view in it.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_magazine_info;
    }

    /**
     * Reads both ids from the intent, where getLongExtra yields -1 for an absent extra, and locks
     * the pager. A present magazineId wins and loads the series magazine. Otherwise the template
     * with the given id is requested, even when that id is also -1.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        UiHelpUtil.setViewMarginTopStateBar(getActivity(), global_defult_top_layout);
        mId = getIntent().getLongExtra("id", -1);
        mCreateId = getIntent().getLongExtra("magazineId", -1);
        // Swiping stays off until editing starts in exitLogic.
        isVpOpenScoll(false);
        // mCreateId is a Long, so this comparison unboxes it; it cannot be null here because
        // getLongExtra returns a primitive.
        if (mCreateId != -1) {
            mPresenter.requestMagazineInfoInfo(mCreateId);
        } else {
            mPresenter.requestMagazineInfo(mId);
        }
    }

    /**
     * One handler for every bound click. Clicks rejected by the fast-double-click check are
     * dropped before the switch, and most branches also do nothing until mMagazineInfoBean has
     * arrived from the presenter.
     */
    @OnClick({R.id.global_defult_black, R.id.btn_edit, R.id.btn_appay_magazine,
            R.id.lin_inster_advert_layout, R.id.global_defult_right_icon,
            R.id.global_defult_right_preview, R.id.lin_save_layout, R.id.btn_commit})
    void onClick(View view) {
        if (!RepeatClickUtil.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.global_defult_black:
                    // Same path as the system back key: close at once, or ask about saving while
                    // editing.
                    checkSave();
                    break;
                case R.id.btn_edit:
                    //编辑
                    if (mMagazineInfoBean != null) {
                        // checkMagStatus sets the label, and only templates get "创建". That label
                        // first runs the region-code check, after which checkRegionCodeSuccess
                        // calls startEdit; any other label starts editing at once.
                        if (!btn_edit.getText().toString().equals("创建")) {
                            startEdit();
                        } else {
                            mPresenter.requestCheckRegionCode(mId + "");
                        }
                    }
                    break;
                case R.id.btn_appay_magazine:
                    //订购
                    if (mCreateId != -1 && mMagazineInfoBean != null) {
                        // Ordering is offered only for series magazines, so for templates
                        // (mCreateId of -1) this click is ignored.
                        new XPopup.Builder(MagazineInfoActivity.this)
                                .asCustom(new MagazineInfoBottomDialog(getActivity(),
                                        mMagazineInfoBean, mCreateId))
                                .show();
                    }
                    break;
                case R.id.lin_inster_advert_layout:
                    //插入广告
                    if (mMagazineInfoBean != null) {
                        // The picker receives the allowed number of advertisement pages and the
                        // current choices; its result returns through onActivityResult under
                        // REQUEST_ADVERTISEMENT_CODE.
                        Intent intent = new Intent(MagazineInfoActivity.this, AdvertisementActivity.class);
                        intent.putExtra("maxNum", mMagazineInfoBean.getAdvertiserNum());
                        intent.putExtra("data", (Serializable) mAdvertisementData);
                        startActivityForResult(intent, REQUEST_ADVERTISEMENT_CODE);
                    }
                    break;
                case R.id.global_defult_right_icon:
                    //分享
                    if (mMagazineInfoBean != null) {
                        // Without a share URL the icon is hidden instead of opening the share
                        // dialog, so it cannot be tapped again.
                        if (VerificationUtil.checkStringIsNotEmpty(mMagazineInfoBean.getShareUrl())) {
                            new XPopup.Builder(getActivity()).asCustom(new ShardBottomDialog(getActivity(), mMagazineInfoBean, mOneBitmap)).show();
                        } else {
                            global_defult_right_icon.setVisibility(View.GONE);
                        }
                    }
                    break;
                case R.id.global_defult_right_preview:
                    //预览
                    if (mMagazineCanvas != null && mMagazineCanvas.size() > 0 && mMagazineInfoBean != null && mMagazineInfoBean.getPages() != null) {
                        // Preview needs the page canvases, so this click is ignored until the
                        // background build in magazineInfoSuccess has produced at least one.
                        Intent intent = new Intent(MagazineInfoActivity.this, MagazineImgPrvActivity.class);
                        intent.putExtra("data", mMagazineInfoBean);
                        startActivity(intent);
                    }
                    break;
                // Saving from this button keeps the screen open, because saveMag receives false.
                case R.id.lin_save_layout:
                    //保存
                    saveMag(false);
                    break;
                case R.id.btn_commit:
                    //提交
                    if (mMagazineInfoBean != null && mMagazineInfoBean.getPages() != null) {
                        // Counts pages whose advertisement page id is non-empty and not the string
                        // 0, the same test commitMag and saveMag use when choosing which ids to
                        // send.
                        int advertiserNumAll = mMagazineInfoBean.getAdvertiserNum();
                        int advertiserNum = 0;
                        for (int i = 0; i < mMagazineInfoBean.getPages().size(); i++) {
                            if (VerificationUtil.checkStringIsNotEmpty(mMagazineInfoBean.getPages().get(i).getAdvertisementPageId()) &&
                                    !mMagazineInfoBean.getPages().get(i).getAdvertisementPageId().equals("0")) {
                                //已插入
                                advertiserNum++;
                            }
                        }

                        // Example with an allowance of 3: two inserted pages leave 1, so a dialog
                        // offers to insert more before naming; three inserted goes straight to
                        // commitMag; none inserted shows a reminder whose confirm calls commitMag
                        // and whose cancel does nothing. An allowance of 0 or less, or an inserted
                        // count at or above the allowance, commits directly.
                        if (advertiserNumAll > 0) {
                            //可插入页数
                            if (advertiserNum > 0) {
                                //已插入
                                int willInsertPageNum = advertiserNumAll - advertiserNum;

                                if (willInsertPageNum > 0) {
                                    new XPopup.Builder(MagazineInfoActivity.this).asCustom(
                                            new DefultCenterConfirmDialog(MagazineInfoActivity.this,
                                                    "还需插入" + willInsertPageNum + "页广告才能免费领取纸质版杂志",
                                                    "确认提交",
                                                    "继续插入",
                                                    "确认提交杂志？",
                                                    false,
                                                    new DefultCenterConfirmDialog.OnClickListener() {

                                                        // In this dialog, confirm reopens the advertisement
                                                        // picker with the same extras as the insert button,
                                                        // and cancel goes on to commitMag.
                                                        @Override
                                                        public void onConfirm() {
                                                            Intent intent = new Intent(MagazineInfoActivity.this, AdvertisementActivity.class);
                                                            intent.putExtra("maxNum", mMagazineInfoBean.getAdvertiserNum());
                                                            intent.putExtra("data", (Serializable) mAdvertisementData);
                                                            startActivityForResult(intent, REQUEST_ADVERTISEMENT_CODE);
                                                        }

                                                        @Override
                                                        public void onCancel() {
                                                            commitMag();
                                                        }
                                                    })
                                    ).show();
                                } else {
                                    commitMag();
                                }
                            } else {
                                new XPopup.Builder(MagazineInfoActivity.this).asCustom(
                                        new DefultCenterConfirmDialog(MagazineInfoActivity.this,
                                                "再插入" + advertiserNumAll + "页产品即可0元领取纸质杂志",
                                                "继续编辑",
                                                "确认提交",
                                                "提交后不能再次修改",
                                                false,
                                                new DefultCenterConfirmDialog.OnClickListener() {

                                                    @Override
                                                    public void onConfirm() {
                                                        commitMag();
                                                    }

                                                    @Override
                                                    public void onCancel() {

                                                    }
                                                })
                                ).show();
                            }
                        } else {
                            // 无可插入页数
                            commitMag();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Asks for a magazine name, then builds the submit request from every page in list order, with
     * the loop index as each page's position. Only the confirm callback sends anything. The series
     * id goes in only when mCreateId is not -1 and is null otherwise.
     */
    private void commitMag() {
        new XPopup.Builder(MagazineInfoActivity.this).asCustom(
                new InputDialog(MagazineInfoActivity.this, 10, "", "请为您的杂志命名", "取消", "提交", "杂志名称", false, new InputDialog.OnClickListener() {
                    @Override
                    public void onConfirm(String str) {
                        List<MagazineInfoCreateRequest.MagazinePageList> magazinePageLists = new ArrayList<>();
                        // After a successful save, mCreateId holds the id given to
                        // magazineInfoPageSuccess, so a submit from a template carries that id.
                        MagazineInfoCreateRequest bean = new MagazineInfoCreateRequest(mId, mCreateId != -1 ? mCreateId : null, str, magazinePageLists);

                        for (int i = 0; i < mMagazineInfoBean.getPages().size(); i++) {
                            MagazineInfoBean.Pages mp = mMagazineInfoBean.getPages().get(i);
                            String advertisementPageId = null;
                            // Empty ids and the string 0 become null, so the request lists
                            // advertisement ids only for inserted pages.
                            if (VerificationUtil.checkStringIsNotEmpty(mp.getAdvertisementPageId()) &&
                                    !mp.getAdvertisementPageId().equals("0")) {
                                //已插入
                                advertisementPageId = mp.getAdvertisementPageId();
                            }
                            //添加数据
                            magazinePageLists.add(new MagazineInfoCreateRequest.MagazinePageList(mp.getName(), mp.getBackImg(), mp.getImg(), advertisementPageId, i, mp.getElement()));
                        }
                        //提交请求
                        mPresenter.requestMagazineCommit(bean);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
        ).show();
    }

    /**
     * Same page conversion as commitMag, but without a name. goFinish goes to requestMagazineSave,
     * and magazineInfoPageSuccess closes the screen only when its flag is true. With no bean or no
     * page list nothing is sent, so no success toast appears and the screen stays open even when
     * goFinish was true.
     */
    private void saveMag(boolean goFinish) {
        if (mMagazineInfoBean != null) {
            List<MagazineInfoCreateRequest.MagazinePageList> magazinePageLists = new ArrayList<>();
            MagazineInfoCreateRequest bean = new MagazineInfoCreateRequest(mId, mCreateId != -1 ? mCreateId : null, magazinePageLists);
            if (mMagazineInfoBean.getPages() != null) {
                for (int i = 0; i < mMagazineInfoBean.getPages().size(); i++) {
                    MagazineInfoBean.Pages mp = mMagazineInfoBean.getPages().get(i);
                    String advertisementPageId = null;
                    if (VerificationUtil.checkStringIsNotEmpty(mp.getAdvertisementPageId()) &&
                            !mp.getAdvertisementPageId().equals("0")) {
                        //已插入
                        advertisementPageId = mp.getAdvertisementPageId();
                    }
                    //添加数据
                    magazinePageLists.add(new MagazineInfoCreateRequest.MagazinePageList(mp.getName(), mp.getBackImg(), mp.getImg(), advertisementPageId, i, mp.getElement()));
                }
                //提交请求
                mPresenter.requestMagazineSave(bean, goFinish);
            }
        }
    }

    /**
     * 进入编辑模式
     */
    private void exitLogic() {
        // Switches the screen into editing. isStartEdit makes checkSave ask about saving, swiping
        // is enabled, the edit button and cover card hide, and the bottom bar and scroll layout
        // appear. Runs only from startEdit, after any advertisement prompt is confirmed.
        isStartEdit = true;
        isVpOpenScoll(true);
        btn_edit.setVisibility(View.GONE);
        global_defult_tv_title.setText("杂志编辑");
        lin_bottom_layout.setVisibility(View.VISIBLE);
        cv_cover.setVisibility(View.GONE);
        nsv_layout.setVisibility(View.VISIBLE);
    }

    /**
     * 对当前进入的是系列杂志还是模板进行判断
     */
    private void checkMagStatus() {
        // Picks the layout from whether a series id is present and, for series magazines, from the
        // status. The mIsModel set here must be ready before magazineInfoSuccess builds
        // MagazineInfoViewUtil, which is why this method runs first there. A status other than 0,
        // 1 or 2 changes no views and leaves mIsModel as it was.
        if (mCreateId != -1) {
            //系列杂志
            //选择插入图片可展示列表
            mAdvertisementData = new ArrayList<>();

            if (mMagazineInfoBean != null && mMagazineInfoBean.getPages() != null) {
                //有页面数据
                int advertCount = 0;
                // Here any non-empty id counts, the string 0 included. advertCount doubles as a
                // running index: pages 2 and 5 carrying ids give two entries created with 1 and 2,
                // and the second loop then sets both totals to 2. Integer.parseInt throws
                // NumberFormatException for an id that is not a decimal integer.
                for (int i = 0; i < mMagazineInfoBean.getPages().size(); i++) {
                    if (VerificationUtil.checkStringIsNotEmpty(mMagazineInfoBean.getPages().get(i).getAdvertisementPageId())) {
                        //插入了广告
                        advertCount++;
                        if (mAdvertisementData == null) {
                            mAdvertisementData = new ArrayList<>();
                        }
                        AdvertisementBean.Advertisers advertisers = new AdvertisementBean.Advertisers(true, Integer.parseInt(mMagazineInfoBean.getPages().get(i).getAdvertisementPageId()),
                                mMagazineInfoBean.getPages().get(i).getBackImg(), advertCount);
                        mAdvertisementData.add(advertisers);
                    }
                }

                for (int i = 0; i < mAdvertisementData.size(); i++) {
                    mAdvertisementData.get(i).setSelectTotal(advertCount);
                }
            }

            switch (mMagazineInfoBean.getStatus()) {
                case 0:
                    //还在制作
                    //设置fm图片
                    setFmImg();
                    //设置右侧预览文字
                    global_defult_right_preview.setText("预览");
                    //订购布局隐藏
                    btn_appay_magazine.setVisibility(View.GONE);
                    btn_edit.setVisibility(View.VISIBLE);
                    btn_edit.setText("编辑");
                    //根布局View布局展示
                    lin_defult_layout.setVisibility(View.VISIBLE);
                    fragment_root_layout.setVisibility(View.GONE);
                    //设为制作模式
                    mIsModel = 0;
                    break;
                case 1:
                    //已经成品
                    //设置fm图片
                    setFmImg();
                    //设置右侧预览文字
                    global_defult_right_preview.setText("预览");
                    //订购布局隐藏
                    btn_appay_magazine.setVisibility(View.GONE);
                    btn_edit.setVisibility(View.GONE);
                    //根布局View布局展示
                    lin_defult_layout.setVisibility(View.VISIBLE);
                    fragment_root_layout.setVisibility(View.GONE);
                    //设为成品模式
                    mIsModel = 1;
                    break;
                case 2:
                    //二审中
                    //设置右侧的分享图标
                    global_defult_right_icon.setImageResource(R.drawable.fenxiang_icon);
                    //编辑按钮隐藏
                    btn_edit.setVisibility(View.GONE);
                    //根布局View布局展示
                    lin_defult_layout.setVisibility(View.GONE);
                    fragment_root_layout.setVisibility(View.VISIBLE);
                    // Status 2 uses the finished mode like status 1, but the review details come
                    // from the fragment rather than from the cover view.
                    mIsModel = 1;
                    //替换Fm为审核详细
                    MagazineInfoPrvFragment magazineInfoPrvFragment = new MagazineInfoPrvFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", mMagazineInfoBean);
                    magazineInfoPrvFragment.setArguments(bundle);
                    // commitAllowingStateLoss lets the replacement proceed even after the activity
                    // state was saved, at the cost that the transaction may be lost on restore.
                    getSupportFragmentManager().beginTransaction().replace(R.id.fram_layout, magazineInfoPrvFragment).commitAllowingStateLoss();
                    //展示订购按钮
                    btn_appay_magazine.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            //模板
            //设置fm图片
            setFmImg();
            //设置右侧预览文字
            global_defult_right_preview.setText("预览");
            //订购布局隐藏
            btn_appay_magazine.setVisibility(View.GONE);
            btn_edit.setVisibility(View.VISIBLE);
            // The edit click checks this exact label to send templates through the region-code
            // check.
            btn_edit.setText("创建");
            //根布局布局展示
            lin_defult_layout.setVisibility(View.VISIBLE);
            fragment_root_layout.setVisibility(View.GONE);
            mIsModel = 0;
        }
    }

    /**
     * Leaving with no edits, or while editing a series magazine whose status is not 0, closes at
     * once. Templates and status-0 series magazines in edit mode ask whether to save. isStartEdit
     * is set only by exitLogic, which runs only after a bean has loaded, so getStatus is reached
     * with a bean present.
     */
    private void checkSave() {
        if (isStartEdit) {
            //进入编辑模式
            if (mCreateId != -1) {
                //系列杂志
                if (mMagazineInfoBean.getStatus() == 0) {
                    //未归档的系列杂志
                    saveToastDialog();
                } else {
                    finish();
                }
            } else {
                //模板
                saveToastDialog();
            }
        } else {
            //未进入编辑模式，直接退出
            finish();
        }
    }

    /**
     * 询问提示是否保存到草稿箱
     */
    private void saveToastDialog() {
        // Confirm saves with goFinish true, so the screen closes only after the save reports
        // success; cancel closes without saving.
        new XPopup.Builder(MagazineInfoActivity.this).asCustom(
                new DefultCenterConfirmDialog(MagazineInfoActivity.this,
                        "是否保存此次编辑内容?",
                        "不保存",
                        "保存",
                        "",
                        false,
                        new DefultCenterConfirmDialog.OnClickListener() {

                            @Override
                            public void onConfirm() {
                                //同时保存
                                saveMag(true);
                            }

                            @Override
                            public void onCancel() {
                                //不保存、直接退出
                                finish();
                            }
                        })
        ).show();
    }

    /**
     * Entry point for loaded data. zoomWidth and zoomHeight become the pixel width and height of
     * the pager and card, and the int casts truncate, so 540.9 becomes 540.
     */
    @Override
    public void magazineInfoSuccess(MagazineInfoBean magazineInfoBean, double zoomWidth, double zoomHeight) {
        mMagazineInfoBean = magazineInfoBean;
        if (VerificationUtil.checkStringIsNotEmpty(mMagazineInfoBean.getShareUrl())) {
            global_defult_right_icon.setVisibility(View.VISIBLE);
        } else {
            global_defult_right_icon.setVisibility(View.GONE);
        }
        if (mMagazineInfoBean.getAdvertiserNum() > 0) {
            //可以插入广告
            lin_inster_advert_layout.setVisibility(View.VISIBLE);
        } else {
            lin_inster_advert_layout.setVisibility(View.GONE);
        }

        // Runs before MagazineInfoViewUtil is built, so mIsModel already matches the status.
        checkMagStatus();
        if (mMagazineInfoBean != null) {
            mMagazineInfoBeanPages = mMagazineInfoBean.getPages();
        }

        // The title prefers getCnName and falls back to getName; when both are empty the earlier
        // title stays.
        if (VerificationUtil.checkStringIsNotEmpty(mMagazineInfoBean.getCnName())) {
            global_defult_tv_title.setText(mMagazineInfoBean.getCnName());
        } else if (VerificationUtil.checkStringIsNotEmpty(mMagazineInfoBean.getName())) {
            global_defult_tv_title.setText(mMagazineInfoBean.getName());
        }

        //给上方CardView设置宽度
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cv_magazine_layout.getLayoutParams();
        params.width = (int) zoomWidth;
        params.height = (int) zoomHeight;
        //根据宽高设置vp布局
        FrameLayout.LayoutParams vpLayoutParams = (FrameLayout.LayoutParams) vp.getLayoutParams();
        vpLayoutParams.width = (int) zoomWidth;
        vpLayoutParams.height = (int) zoomHeight;
        vp.setLayoutParams(vpLayoutParams);
        cv_magazine_layout.setLayoutParams(vpLayoutParams);

        // The util gets the bean and mode and reports edits back. A text tap opens the bottom
        // input dialog; the other two callbacks redraw the pager and ask the presenter to refresh
        // page images, and onPhoto also redraws the thumbnail list.
        MagazineInfoViewUtil magazineInfoViewUtil = new MagazineInfoViewUtil(MagazineInfoActivity.this, mMagazineInfoBean, mIsModel, new MagazineInfoViewUtil.ExitClickCallListener() {

            @Override
            public void onTxtClick(int maxNum, String txt, MagazineInfoBean.Pages.Element element, MgUtilTxtInputCallBackListener mgUtilTxtInputCallBackListener) {
                // The last tapped element's listener replaces any earlier one, so the dialog's
                // save always reaches that element.
                mMgUtilTxtInputCallBackListener = mgUtilTxtInputCallBackListener;
                mMgutilTxtMaxNumber = maxNum;
                new XPopup.Builder(MagazineInfoActivity.this).hasShadowBg(false).
                        asCustom(new MagazineInputBottomDialog(getActivity(), txt, mMgutilTxtMaxNumber, new MagazineInputBottomDialog.MagInputSaveTxtCallback() {
                            @Override
                            public void save(String txt) {
                                if (mMgUtilTxtInputCallBackListener != null) {
                                    mMgUtilTxtInputCallBackListener.onCommit(txt);
                                }
                                mMagazineInfoVpAdapter.notifyDataSetChanged();
                                //刷新图片
                                mPresenter.nodfImg();
                            }
                        })).show();
            }

            @Override
            public void onCream() {
                mMagazineInfoVpAdapter.notifyDataSetChanged();
                //刷新图片
                mPresenter.nodfImg();
            }

            @Override
            public void onPhoto() {
                mMagazineInfoVpAdapter.notifyDataSetChanged();
                //刷新图片
                mPresenter.nodfImg();
                mMagazineImgListAdapter.notifyDataSetChanged();
                mMagazineInfoVpAdapter.notifyDataSetChanged();
            }
        });
        // The canvas views are built on a worker thread, and adapter creation and listener
        // registration go back to the UI thread through runOnUiThread. An exception from the build
        // is caught here, in which case no adapter is set.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mPresenter != null) {
                    try {
                        mMagazineCanvas = magazineInfoViewUtil.createCanvasView();
                        //刷新图片
                        mPresenter.nodfImg();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (vp != null) {
                                    mMagazineInfoVpAdapter = new MagazineInfoVpAdapter(mMagazineCanvas);
                                    vp.setAdapter(mMagazineInfoVpAdapter);
                                    // Each page the pager settles on is passed to clickMagazine,
                                    // which keeps the thumbnail highlight in step with the visible
                                    // page.
                                    vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                        }

                                        @Override
                                        public void onPageSelected(int position) {
                                            clickMagazine(position);
                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int state) {

                                        }
                                    });
                                }
                            }
                        });
                    } catch (Exception ex) {

                    }
                }
            }
        }).start();
    }


    /**
     * 设置封面上的图片
     */
    private void setFmImg() {
        // Loads the cover from the bean's image path after MyImgUtil.imgUrlSplicingOne turns it
        // into the full address; with no image, the cover view keeps what it showed before.
        if (mMagazineInfoBean != null && VerificationUtil.checkStringIsNotEmpty(mMagazineInfoBean.getImage())) {
            MyImgUtil.loadNetImgPrice(MagazineInfoActivity.this, MyImgUtil.imgUrlSplicingOne(mMagazineInfoBean.getImage()), iv_cover);
        }
    }

    //点击杂志指定页上
    public void clickMagazine(int position) {
        // Does nothing while the thumbnail list is null. Otherwise every item is cleared and only
        // the item at position is selected; with 5 thumbnails and position 7, all end up cleared
        // and the adapter is not told to redraw.
        if (mMagazineThumbnailMode != null) {
            nowPosition = position;
            for (int i = 0; i < mMagazineThumbnailMode.size(); i++) {
                mMagazineThumbnailMode.get(i).setSelect(false);
            }
            if (nowPosition < mMagazineThumbnailMode.size()) {
                mMagazineThumbnailMode.get(nowPosition).setSelect(true);
                mMagazineImgListAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * The contract's activity accessor; this screen returns itself.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * This view shows no presenter messages.
     */
    @Override
    public void showMessage(String message) {

    }

    /**
     * Back follows the same save check as the toolbar back button instead of closing at once.
     */
    @Override
    public void onBackPressed() {
        checkSave();
    }

    /**
     * Posts MagUpdEventBus so subscribers learn of the change, then shows a toast and closes the
     * screen.
     */
    @Override
    public void magazineInfoCommitSuccess() {
        EventBus.getDefault().post(new MagUpdEventBus());
        //提交成功、退出页面
        CommonlyUtil.shoToast(this, "杂志提交成功!");
        finish();
    }

    /**
     * Called after a save. Shows a toast, records the returned series id, notifies MagUpdEventBus
     * subscribers, and closes only when isBackFinish is true; saveToastDialog asks for that by
     * passing true to saveMag.
     */
    @Override
    public void magazineInfoPageSuccess(Long cId, boolean isBackFinish) {
        CommonlyUtil.shoToast(this, "保存成功!");
        // Later saves and commits carry the id returned here, even when the screen was opened from
        // a template. No id keeps the current one.
        if (cId != null) {
            mCreateId = cId;
        }
        EventBus.getDefault().post(new MagUpdEventBus());
        if (isBackFinish) {
            //页面销毁
            finish();
        }
    }

    /**
     * Reached after the template's region-code check passes, following a tap on the "创建" button.
     */
    @Override
    public void checkRegionCodeSuccess() {
        //直接开始编辑
        startEdit();
    }

    /**
     * When the bean allows advertisement pages, a prompt showing that count comes first and
     * editing starts only on confirm; cancel leaves the screen unchanged. When none are allowed,
     * editing starts at once.
     */
    private void startEdit() {
        int advertiserNum = mMagazineInfoBean.getAdvertiserNum();
        if (advertiserNum > 0) {
            //可插入广告
            new XPopup.Builder(MagazineInfoActivity.this).asCustom(
                    new DefultCenterConfirmDialog(MagazineInfoActivity.this,
                            "插入" + advertiserNum + "张产品页可0元领取纸质杂志",
                            "",
                            "立即开始",
                            "",
                            false, new DefultCenterConfirmDialog.OnClickListener() {

                        @Override
                        public void onConfirm() {
                            exitLogic();
                        }

                        @Override
                        public void onCancel() {
                        }
                    })
            ).show();
        } else {
            exitLogic();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Advertisement picker results go to the presenter only with RESULT_OK, so a cancelled
        // picker changes nothing here.
        if (resultCode == RESULT_OK && requestCode == REQUEST_ADVERTISEMENT_CODE) {
            //自己的针对业务的逻辑
            mPresenter.advertisementLogic(data);
        } else if (requestCode == 878 && resultCode == RESULT_OK) {
            // 支付页面返回处理

            int intExtra = data.getIntExtra("pay_result_key", 0);
            boolean state = data.getBooleanExtra("pay_result_state_key", false);
            // This screen closes only when both extras report success. A missing result key reads
            // as 0 and a missing state as false, so incomplete data keeps the screen open.
            if (state && intExtra == 1) {
                //提交杂志成功
                finish();
            }

        }
    }

    /**
     * 是否允许vp左右滑动
     */
    private void isVpOpenScoll(boolean mDoScrool) {
        // Maps the flag to setNoScroll inversely: true allows swiping and false locks the pager.
        if (mDoScrool) {
            vp.setNoScroll(false);
        } else {
            vp.setNoScroll(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
