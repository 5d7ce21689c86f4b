/*
 * Robolectric tests of MagazineInfoActivity, opened in its three states (from a template, as a
 * draft and as submitted), then edited, extended with product pages, saved, submitted and shared.
 * Each test signs a user in, sets a location fix in LocationUtil, and reads the activity's fields
 * (vp, mMagazineInfoBean, the canvases and adapters) to check the model as well as the views. A
 * popup is found as the topmost BasePopupView in the content frame. The picture selector is driven
 * by calling its static result listener directly, and the uploaded photo is read back from the
 * backend over HTTP.
 */
package com.norsalin.lxzz;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BasePopupView;
import com.norsalin.lxzz.app.http.OssUtil;
import com.norsalin.lxzz.app.http.bean.AssumeRoleBean;
import com.norsalin.lxzz.app.http.bean.MagazineInfoBean;
import com.norsalin.lxzz.app.http.bean.UserBean;
import com.norsalin.lxzz.app.single.LocationUtil;
import com.norsalin.lxzz.app.utils.MyImgUtil;
import com.norsalin.lxzz.mvp.ui.activity.MainActivity;
import com.norsalin.lxzz.mvp.ui.activity.globals.DefultPreviewImgActivity;
import com.norsalin.lxzz.mvp.ui.activity.globals.MagazineImgPrvActivity;
import com.norsalin.lxzz.mvp.ui.activity.magazine.AdvertisementActivity;
import com.norsalin.lxzz.mvp.ui.activity.magazine.MagazineInfoActivity;
import com.norsalin.lxzz.mvp.ui.fragment.mainconsole.MagazineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J12-J17: a magazine opened from a template or from my magazines, edited, saved, submitted and shared. */
public class MagazineTest extends AppTest {
    /**
     * Set at the start of each test. myMagazines uses its token, and bytes() uses it only when it
     * is set.
     */
    private UserBean user;

    @Test
    public void templateDraftAndSubmittedOpenAsTheirStatusSays() {
        user = signIn("13800000001");
        // Template 1 opened without a magazine id is the template view, with the button 创建 and
        // four pages.
        MagazineInfoActivity tpl = open(1L, null);
        assertEquals("西湖四季", text(tpl, R.id.global_defult_tv_title));
        assertEquals("创建", text(tpl, R.id.btn_edit));
        assertEquals(4, tpl.vp.getAdapter().getCount());
        click(tpl.findViewById(R.id.global_defult_right_preview));
        Intent preview = nextStarted();
        assertEquals(MagazineImgPrvActivity.class.getName(), preview.getComponent().getClassName());
        MagazineImgPrvActivity prv = start(MagazineImgPrvActivity.class, preview);
        assertEquals(4, ((ViewPager) prv.findViewById(R.id.mvp)).getAdapter().getCount());

        // magazine/page with only a templateId creates a draft and returns its id, and opening
        // with that id switches the button to 编辑.
        long id = post("magazine/page", "{\"templateId\":1}", user.getToken()).getAsJsonObject("data").get("magazineId").getAsLong();
        MagazineInfoActivity draft = open(1L, id);
        assertEquals("编辑", text(draft, R.id.btn_edit));

        // Committing with a name makes the magazine submitted. That hides the edit button and
        // shows the order and share buttons.
        post("magazine/commit", "{\"templateId\":1,\"magazineId\":" + id + ",\"name\":\"我的西湖\"}", user.getToken());
        MagazineInfoActivity done = open(1L, id);
        assertEquals(View.GONE, done.findViewById(R.id.btn_edit).getVisibility());
        assertEquals(View.VISIBLE, done.findViewById(R.id.btn_appay_magazine).getVisibility());
        assertEquals(View.VISIBLE, done.findViewById(R.id.global_defult_right_icon).getVisibility());
        assertEquals("第1页", text(done, R.id.tv_mag_pr_fragment_name));
        click(done.findViewById(R.id.btn_appay_magazine));
        // The order button's popup starts the quantity at 1.
        assertEquals("1", text(popup(done), R.id.tv_number));
    }

    @Test
    public void createOnlyNearTheSceneThenEditTextAndPhoto() throws Exception {
        user = signIn("13800000001");
        // The first fix lies outside the area the template allows, so creating is refused with a
        // toast and the editing bar stays hidden. The later fix at 120.15, 30.24 is accepted.
        locate(116.40, 39.90);
        MagazineInfoActivity a = open(1L, null);
        click(a.findViewById(R.id.btn_edit));
        waitFor(() -> "您不在西湖景区范围内，无法创建该杂志".equals(lastToast()));
        assertEquals(View.GONE, a.findViewById(R.id.lin_bottom_layout).getVisibility());

        locate(120.15, 30.24);
        startEditing(a);
        assertEquals("杂志编辑", text(a, R.id.global_defult_tv_title));
        assertEquals(View.VISIBLE, a.findViewById(R.id.lin_bottom_layout).getVisibility());

        // the cover's title text (at most 8 characters)
        ViewGroup cover = a.mMagazineCanvas.get(0);
        // pencil(cover, 0) is the first child tagged edit_icon, and it opens the text-input popup.
        click(pencil(cover, 0));
        BasePopupView input = popup(a);
        EditText field = input.findViewById(R.id.tied_hero_input_content);
        field.setText("");
        click(input.findViewById(R.id.btn_input_content_save));
        assertEquals("请输入内容!", lastToast());
        // Nine characters are cut to eight by the field's limit, and the counter shows 8/8.
        field.setText("一二三四五六七八九");
        assertEquals("一二三四五六七八", field.getText().toString());
        assertEquals("8/8", text(input, R.id.tv_count));
        field.setText("西湖之旅");
        click(input.findViewById(R.id.btn_input_content_save));
        assertFalse(input.isShow());
        // Saving updates the element's default text in the model and the cover view's second
        // child, and a little later the matching thumbnail canvas.
        assertEquals("西湖之旅", element(a, 0, 0).getFontTemp().getDefaultTxt());
        assertEquals("西湖之旅", ((TextView) cover.getChildAt(1)).getText().toString());
        waitFor(() -> "西湖之旅".equals(((TextView) a.mMagazineThumbnailMode.get(0).getMagazineCanvas().getChildAt(1)).getText().toString()));

        // the cover's photo, from the album, uploaded to OSS once MainActivity got the upload role
        JsonObject role = new Gson().fromJson(new String(bytes("upload/assumeRole")), JsonObject.class);
        // The role JSON's data is parsed into an AssumeRoleBean and given to OssUtil directly.
        OssUtil.getInstance().initOss(a, new Gson().fromJson(role.get("data"), AssumeRoleBean.class));
        click(pencil(cover, 1));
        // The album entry is the second child of the popup's first child. It launches the
        // selector, whose intent is read but never started.
        click(((ViewGroup) popup(a).getChildAt(0)).getChildAt(1)); // 从相册选择
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", nextStarted().getComponent().getClassName());
        // cropped to the photo's frame at the edit scale, though the thumbnails were rebuilt at theirs
        assertEquals(600, PictureSelectionConfig.getInstance().aspect_ratio_x);
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), bytes("files/my-photo.png"));
        // A LocalMedia marked as cut, with its cut path pointing at a real temp file, is passed to
        // the static listener as if the selector had returned it.
        LocalMedia picked = new LocalMedia();
        picked.setCut(true);
        picked.setCutPath(photo.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        System.gc(); // the photo's loader must still be there to hand it on
        String prefix = "https://lxzz-bucket." + server.baseUrl().substring(7) + "hdx/" + user.getId() + "/";
        waitFor(() -> element(a, 0, 1).getImgTemp().getImage().startsWith(prefix));
        // imgUrlSplicingOne signs the URL. Cutting the base URL off gives the path that bytes()
        // fetches from the backend, and those bytes must equal the file's bytes.
        String url = element(a, 0, 1).getImgTemp().getImage();
        // With no popup left, the loading popup has closed after the upload.
        assertNull(popup(a));
        // the stand-in holds the photo, and the page's URL, signed as the app shows it, serves it
        assertArrayEquals(Files.readAllBytes(photo.toPath()), bytes(MyImgUtil.imgUrlSplicingOne(url).substring(server.baseUrl().length())));

        // a picked file that can't be read: the loading popup closes and says so
        click(pencil(cover, 1));
        click(((ViewGroup) popup(a).getChildAt(0)).getChildAt(1));
        nextStarted();
        // The gone- prefix names a file that does not exist in the temp folder.
        picked.setCutPath(new File(photo.getParentFile(), "gone-" + photo.getName()).getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        waitFor(() -> "图片加载失败!".equals(lastToast()));
        assertNull(popup(a));
        // The failed load leaves the previous image URL in place.
        assertEquals(url, element(a, 0, 1).getImgTemp().getImage());
    }

    @Test
    public void productPagesAreInsertedUpToTheLimit() {
        user = signIn("13800000001");
        locate(120.15, 30.24);
        MagazineInfoActivity a = open(1L, null);
        startEditing(a);
        click(a.findViewById(R.id.lin_inster_advert_layout));
        Intent pick = nextStarted();
        assertEquals(AdvertisementActivity.class.getName(), pick.getComponent().getClassName());
        // maxNum 2 is how many product pages may be picked, so a third pick is refused.
        assertEquals(2, pick.getIntExtra("maxNum", 0));
        AdvertisementActivity ads = start(AdvertisementActivity.class, pick);
        RecyclerView rv = ads.findViewById(R.id.rv);
        // All four product rows must be loaded before anything is selected.
        waitFor(() -> rv.getAdapter() != null && rv.getChildCount() == 4);
        // Selections are numbered in pick order: row 1 gets 1, row 0 gets 2, and row 2 is refused
        // with a toast.
        click(rv.getChildAt(1).findViewById(R.id.tv_select));
        click(rv.getChildAt(0).findViewById(R.id.tv_select));
        click(rv.getChildAt(2).findViewById(R.id.tv_select));
        assertEquals("已选择最大广告数", lastToast());
        assertEquals("1", text(rv.getChildAt(1), R.id.tv_select));
        assertEquals("2", text(rv.getChildAt(0), R.id.tv_select));
        // deselecting renumbers the rest, and a new pick takes the next number
        click(rv.getChildAt(1).findViewById(R.id.tv_select));
        assertEquals("1", text(rv.getChildAt(0), R.id.tv_select));
        click(rv.getChildAt(1).findViewById(R.id.tv_select));
        assertEquals("2", text(rv.getChildAt(1), R.id.tv_select));
        // Tapping row 0 twice deselects and then reselects it, so it ends up after row 1: row 1
        // becomes 1 and row 0 becomes 2.
        click(rv.getChildAt(0).findViewById(R.id.tv_select));
        click(rv.getChildAt(0).findViewById(R.id.tv_select));
        assertEquals("1", text(rv.getChildAt(1), R.id.tv_select));
        assertEquals("2", text(rv.getChildAt(0), R.id.tv_select));

        // Tapping the row itself rather than tv_select opens the full preview at the fourth of
        // four.
        click(rv.getChildAt(3));
        Intent full = nextStarted();
        assertEquals(DefultPreviewImgActivity.class.getName(), full.getComponent().getClassName());
        assertEquals("4/4", text(start(DefultPreviewImgActivity.class, full), R.id.global_defult_tv_title));

        click(ads.findViewById(R.id.global_defult_right_preview));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(ads).getResultCode());
        // The result is handed over by hand. The picked pages 12 and 11 go in at index 2 in
        // selection order, pushing the 风景 page to index 4. The pager grows from 4 to 6 pages and
        // jumps to the first new page.
        Shadows.shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(ads).getResultIntent());
        idle(100);
        assertEquals("12", a.mMagazineInfoBean.getPages().get(2).getAdvertisementPageId());
        assertEquals("11", a.mMagazineInfoBean.getPages().get(3).getAdvertisementPageId());
        assertEquals("风景", a.mMagazineInfoBean.getPages().get(4).getName());
        assertEquals(6, a.vp.getAdapter().getCount());
        assertEquals(2, a.vp.getCurrentItem());
        idle(100);
        RecyclerView thumbs = a.findViewById(R.id.rv_pricer_listimg);
        // The thumbnail at position 2 now shows 产品.
        assertEquals("产品", text(thumbs.findViewHolderForAdapterPosition(2).itemView, R.id.tv));
        // picked again with one product fewer: each thumbnail shows its own page alone
        click(a.findViewById(R.id.lin_inster_advert_layout));
        Intent again = nextStarted();
        AdvertisementActivity fewer = start(AdvertisementActivity.class, again);
        RecyclerView rv2 = fewer.findViewById(R.id.rv);
        waitFor(() -> rv2.getAdapter() != null && rv2.getChildCount() == 4);
        // Only row 0 is selected this time, so the two earlier product pages are replaced by one
        // and the pager drops to 5 pages.
        click(rv2.getChildAt(0).findViewById(R.id.tv_select));
        click(fewer.findViewById(R.id.global_defult_right_preview));
        Shadows.shadowOf(a).receiveResult(again, Activity.RESULT_OK, Shadows.shadowOf(fewer).getResultIntent());
        idle(100);
        assertEquals(5, a.vp.getAdapter().getCount());
        // Only the attached rows are checked, by counting the children of each row's iv container.
        for (int i = 0; i < thumbs.getChildCount(); i++) {
            assertEquals(1, ((ViewGroup) thumbs.getChildAt(i).findViewById(R.id.iv)).getChildCount());
        }
    }

    @Test
    public void savingADraftGivesItAnIdShownInMyMagazines() {
        user = signIn("13800000001");
        locate(120.15, 30.24);
        MainActivity main = start(MainActivity.class);
        // Selecting fragment 1 brings MagazineFragment in, and its list starts empty for this
        // user.
        main.startMainFragmentInit(1);
        idle(100);
        RecyclerView mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MagazineFragment).findFirst().get().getView().findViewById(R.id.rv);
        waitFor(() -> mine.getAdapter() != null);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) mine.getAdapter()).getData().size());

        MagazineInfoActivity a = open(2L, null);
        startEditing(a);
        // Saving a draft of template 2 gives the user one magazine with status 0. The fragment
        // list that is already open then refreshes to show it.
        click(a.findViewById(R.id.lin_save_layout));
        waitFor(() -> "保存成功!".equals(lastToast()));
        JsonObject list = myMagazines();
        assertEquals(1, list.get("total").getAsInt());
        assertEquals(0, list.getAsJsonArray("magazineList").get(0).getAsJsonObject().get("status").getAsInt());
        waitFor(() -> ((BaseQuickAdapter<?, ?>) mine.getAdapter()).getData().size() == 1 && mine.getChildCount() == 1);
        assertEquals("断桥残雪", text(mine.getChildAt(0), R.id.tv_name));

        // back offers to save again: the same magazine, not a second one, and the screen closes
        ShadowToast.reset();
        // ShadowToast.reset cleared the earlier toast, so the wait below only passes on a new
        // 保存成功!.
        a.onBackPressed();
        assertEquals("是否保存此次编辑内容?", text(popup(a), R.id.tv_content));
        click(popup(a).findViewById(R.id.btn_confim));
        waitFor(() -> "保存成功!".equals(lastToast()));
        assertTrue(a.isFinishing());
        // The total staying at 1 shows that the second save reused the draft's id.
        assertEquals(1, myMagazines().get("total").getAsInt());
    }

    @Test
    public void submittingNeedsAName() {
        user = signIn("13800000001");
        locate(120.15, 30.24);
        MagazineInfoActivity a = open(1L, null);
        startEditing(a);
        click(a.findViewById(R.id.btn_commit));
        // Template 1 without product pages prompts that two more pages give a free paper copy.
        // Confirming moves on to the name popup.
        assertEquals("再插入2页产品即可0元领取纸质杂志", text(popup(a), R.id.tv_content));
        click(popup(a).findViewById(R.id.btn_confim));
        BasePopupView name = popup(a);
        EditText field = name.findViewById(R.id.tv_content);
        // Blank input is refused and eleven characters exceed the limit, and neither attempt
        // creates a magazine.
        field.setText("   ");
        click(name.findViewById(R.id.btn_confim));
        assertEquals("请输入内容!", lastToast());
        field.setText("一二三四五六七八九十一");
        click(name.findViewById(R.id.btn_confim));
        assertEquals("字数超过限制!", lastToast());
        assertEquals(0, myMagazines().get("total").getAsInt());

        // The surrounding spaces are trimmed: the stored name is 西湖游记, with status 2.
        field.setText(" 西湖游记 ");
        click(name.findViewById(R.id.btn_confim));
        waitFor(() -> "杂志提交成功!".equals(lastToast()));
        assertTrue(a.isFinishing());
        JsonObject m = myMagazines().getAsJsonArray("magazineList").get(0).getAsJsonObject();
        assertEquals("西湖游记", m.get("name").getAsString());
        assertEquals(2, m.get("status").getAsInt());
    }

    @Test
    public void shareSheetCopiesTheLinkAndNeedsWeChatToShare() {
        user = signIn("13800000001");
        // magazine() submits one directly, so the share icon is shown on opening.
        long id = magazine(user.getToken(), 2, "雪中断桥", false);
        MagazineInfoActivity a = open(2L, id);
        click(a.findViewById(R.id.global_defult_right_icon));
        RecyclerView targets = popup(a).findViewById(R.id.rv);
        // The share sheet holds three targets. The first is refused with the install-WeChat toast,
        // and the third copies the link.
        waitFor(() -> targets.getChildCount() == 3);
        click(targets.getChildAt(0));
        assertEquals("请先安装微信!", lastToast());
        click(targets.getChildAt(2));
        assertEquals("复制成功!", lastToast());
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the backend base URL plus share/ and the magazine id.
        assertEquals(server.baseUrl() + "share/" + id, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // ---------------------------------------------------------------- helpers

    private static void locate(double lon, double lat) {
        // A fix with only longitude and latitude set is placed in LocationUtil for the app's
        // location check to find.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLongitude(lon);
        fix.setLatitude(lat);
        LocationUtil.getInsance().setmAMapLocation(fix);
    }

    /**
     * templateId goes in as the extra id and the optional magazineId as magazineId. The wait ends
     * once both adapters exist.
     */
    private static MagazineInfoActivity open(Long templateId, Long magazineId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MagazineInfoActivity.class);
        intent.putExtra("id", templateId);
        if (magazineId != null) intent.putExtra("magazineId", magazineId);
        MagazineInfoActivity a = start(MagazineInfoActivity.class, intent);
        waitFor(() -> a.mMagazineInfoVpAdapter != null && a.mMagazineImgListAdapter != null);
        return a;
    }

    /** "创建" or "编辑", then the product-page prompt's "立即开始" when the template allows ads. */
    private static void startEditing(MagazineInfoActivity a) {
        click(a.findViewById(R.id.btn_edit));
        // Only templates with advertiserNum above zero show the product prompt, and the wait
        // covers the popup appearing after the click.
        if (a.mMagazineInfoBean.getAdvertiserNum() > 0) {
            waitFor(() -> popup(a) != null && popup(a).findViewById(R.id.btn_confim) != null);
            assertEquals("插入2张产品页可0元领取纸质杂志", text(popup(a), R.id.tv_content));
            click(popup(a).findViewById(R.id.btn_confim));
        }
        // The title turning to 杂志编辑 marks edit mode.
        waitFor(() -> "杂志编辑".equals(text(a, R.id.global_defult_tv_title)));
    }

    private static MagazineInfoBean.Pages.Element element(MagazineInfoActivity a, int page, int index) {
        return a.mMagazineInfoBean.getPages().get(page).getElement().get(index);
    }

    /** The n-th pencil icon on a page. */
    private static View pencil(ViewGroup page, int n) {
        for (int i = 0; i < page.getChildCount(); i++) {
            // n-- == 0 counts down only on tagged children, so n = 1 returns the second edit_icon;
            // other children leave n unchanged.
            if ("edit_icon".equals(page.getChildAt(i).getTag()) && n-- == 0) return page.getChildAt(i);
        }
        throw new AssertionError("no pencil " + n);
    }

    private static BasePopupView popup(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        // Searching from the last child finds the most recently added popup, which is the one on
        // top.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (content.getChildAt(i) instanceof BasePopupView) return (BasePopupView) content.getChildAt(i);
        }
        return null;
    }

    private JsonObject myMagazines() {
        return post("magazine/my", "{\"pageNum\":1,\"pageSize\":10}", user.getToken()).getAsJsonObject("data");
    }

    /**
     * Raw GET against the backend, sending the user's token when one is signed in. I/O errors
     * propagate, as the throws clause allows.
     */
    private byte[] bytes(String path) throws Exception {
        Request.Builder r = new Request.Builder().url(server.baseUrl() + path);
        if (user != null) r.addHeader("authorization", "Bearer " + user.getToken());
        try (okhttp3.Response res = new OkHttpClient().newCall(r.build()).execute()) {
            return res.body().bytes();
        }
    }
}
