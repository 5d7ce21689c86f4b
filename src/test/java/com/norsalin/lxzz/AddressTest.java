/*
 * Robolectric tests of the delivery address screens against the shared test backend, and each test
 * signs a user in first. They seed addresses through the backend's HTTP API and start the list,
 * edit and order activities directly. Nothing launches the next screen for real: nextStarted reads
 * the intent the app asked to start, start builds that activity, and returnResult carries the
 * result back by hand. The assertions check both what the screens show and what the backend then
 * stores, read back through addresses().
 */
package com.norsalin.lxzz;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norsalin.lxzz.mvp.ui.activity.address.AddressListActivity;
import com.norsalin.lxzz.mvp.ui.activity.address.EditAddressActivity;
import com.norsalin.lxzz.mvp.ui.activity.order.CommitOrderActivity;
import com.norsalin.lxzz.mvp.ui.activity.order.OrderInfoActivity;
import com.norsalin.lxzz.mvp.ui.view.IosSwitchButton;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J25, J27-J30: delivery addresses. */
public class AddressTest extends AppTest {
    /**
     * Bearer token of the user signed in before each test; the seeding helpers and addresses()
     * send it.
     */
    private String token;

    @Before
    public void signInUser() {
        // JUnit runs superclass @Before methods first, so this runs after AppTest.resetState and
        // the backend is back at its seed state when the user signs in.
        token = signIn("13800000001").getToken();
    }

    @Test
    public void listShowsDefaultFirstAndEmptyState() {
        AddressListActivity list = start(AddressListActivity.class);
        // The empty-state text shows up inside the RecyclerView, so the test searches for it
        // instead of counting children.
        waitFor(() -> find(list.findViewById(R.id.rv), "还没有收货地址") != null);
        assertEquals("地址管理", text(list, R.id.global_defult_tv_title));

        // The second address is posted with isDefault "1", so it must come first even though it
        // was added later. A new activity is started because the first list loaded before these
        // addresses existed.
        address(token, "张三", "330106", "0");
        address(token, "李四", "110105", "1");
        AddressListActivity again = start(AddressListActivity.class);
        RecyclerView rv = again.findViewById(R.id.rv);
        waitFor(() -> rv.getChildCount() == 2);
        assertEquals("李四", text(rv.getChildAt(0), R.id.tv_name));
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.tv_defult_tag).getVisibility());
        // Both seeded addresses use the phone 13912345678, and the row masks all but its first
        // three and last four digits.
        assertEquals("139****5678", text(rv.getChildAt(0), R.id.tv_phone));
        assertEquals("张三", text(rv.getChildAt(1), R.id.tv_name));
        assertEquals(View.GONE, rv.getChildAt(1).findViewById(R.id.tv_defult_tag).getVisibility());
    }

    @Test
    public void pickingForAnOrderAndGoingBackReachTheConfirmation() {
        // Both addresses are posted with isDefault "0", but per the address helper the user's
        // first one still becomes the default. The PATCH below therefore resends 张三 with "0", and
        // the replace inserts its id as the object's first key.
        address(token, "张三", "330106", "0");
        address(token, "李四", "110105", "0");
        // no default left: the confirmation opens without an address
        call("PATCH", "mailingAddress", addressJson("张三", "330106", "0").replace("{", "{\"id\":" + idOf("张三") + ","), token);
        // magazine(token, 2, ..., false) submits a magazine with no product pages. Its id and a
        // quantity of 1 are the extras the confirmation screen reads.
        Intent order = new Intent(RuntimeEnvironment.getApplication(), CommitOrderActivity.class)
                .putExtra("id", magazine(token, 2, "西湖游记", false)).putExtra("number", 1);
        CommitOrderActivity commit = start(CommitOrderActivity.class, order);
        // near looks up tv_price within the commit button's parent, so a view with the same id
        // inside an address row is not picked. A non-empty total means the order data has loaded.
        TextView total = near(commit, R.id.btn_commit_order, R.id.tv_price);
        waitFor(() -> total.length() > 0);
        assertEquals(View.VISIBLE, commit.findViewById(R.id.rel_noaddress_layout).getVisibility());

        // back from the list hands over the first address (the old code crashed here)
        click(commit.findViewById(R.id.rel_noaddress_layout));
        Intent pick = nextStarted();
        // Tag 1 opens the list in picking mode, which the title 收货地址 instead of 地址管理 confirms.
        assertEquals(1, pick.getIntExtra("tag", 0));
        AddressListActivity list = start(AddressListActivity.class, pick);
        assertEquals("收货地址", text(list, R.id.global_defult_tv_title));
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.rv)).getChildCount() == 2);
        // Backing out without a tap must still return an address. returnResult passes the list's
        // result code and intent to the confirmation screen, and the first address, 张三, should
        // appear there.
        list.onBackPressed();
        returnResult(list, commit, pick);
        waitFor(() -> "张三".equals(text(commit, R.id.tv_name)));

        // a tap picks another one
        click(commit.findViewById(R.id.lin_address_layout));
        Intent pick2 = nextStarted();
        AddressListActivity list2 = start(AddressListActivity.class, pick2);
        RecyclerView rv = list2.findViewById(R.id.rv);
        waitFor(() -> rv.getChildCount() == 2);
        // Tapping the second row picks 李四 and finishes the list with that row as its result.
        click(rv.getChildAt(1));
        returnResult(list2, commit, pick2);
        waitFor(() -> "李四".equals(text(commit, R.id.tv_name)));
    }

    @Test
    public void addingPicksProvinceCityAndCounty() {
        AddressListActivity list = start(AddressListActivity.class);
        waitFor(() -> find(list.findViewById(R.id.rv), "还没有收货地址") != null);
        click(list.findViewById(R.id.btn_add_address));
        Intent add = nextStarted();
        EditAddressActivity edit = start(EditAddressActivity.class, add);
        assertEquals("添加地址", text(edit, R.id.global_defult_tv_title));
        View decor = edit.getWindow().getDecorView();
        // The location picker is a popup in the decor view. The tap is repeated on each poll until
        // the popup's rv_one exists.
        waitFor(() -> {
            if (decor.findViewById(R.id.rv_one) == null) click(edit.findViewById(R.id.lin_select_location_layout));
            return decor.findViewById(R.id.rv_one) != null;
        });

        // an unfinished pick is refused: nothing, then only the province
        click(decor.findViewById(R.id.tv_confirm));
        assertEquals("请选择完成!", lastToast());
        pickRow(decor, R.id.rv_one, "浙江省");
        waitFor(() -> find(decor.findViewById(R.id.rv_two), "杭州市") != null);
        click(decor.findViewById(R.id.tv_confirm));
        assertEquals("请选择完成!", lastToast());
        // After the province-only refusal the popup must still be open for the next pick.
        assertNotNull("picker still open", decor.findViewById(R.id.rv_one));
        pickRow(decor, R.id.rv_two, "杭州市");
        waitFor(() -> find(decor.findViewById(R.id.rv_thread), "西湖区") != null);
        pickRow(decor, R.id.rv_thread, "西湖区");
        click(decor.findViewById(R.id.tv_confirm));
        // A complete pick closes the popup and writes the three names, joined without a separator,
        // into tv_select_location.
        assertNull(decor.findViewById(R.id.rv_one));
        assertEquals("浙江省杭州市西湖区", text(edit, R.id.tv_select_location));

        ((TextView) edit.findViewById(R.id.tiet_name)).setText("王五");
        ((TextView) edit.findViewById(R.id.tiet_phone)).setText("1391234567");
        ((TextView) edit.findViewById(R.id.tie_info_address)).setText("文三路1号");
        // The ten-digit phone number is refused before anything is saved. With eleven digits the
        // save goes through and the screen finishes.
        click(edit.findViewById(R.id.btn_save));
        assertEquals("请输入正确的手机号!", lastToast());
        ((TextView) edit.findViewById(R.id.tiet_phone)).setText("13912345678");
        click(edit.findViewById(R.id.btn_save));
        waitFor(edit::isFinishing);
        assertEquals("保存成功!", lastToast());
        // The backend stores the region as codes: county 330106 with province 330000 and city
        // 330100. This is the same pattern addressJson builds from a county code.
        JsonObject saved = addresses().get(0).getAsJsonObject();
        assertEquals("王五", saved.get("name").getAsString());
        assertEquals("330000/330100/330106", saved.get("province").getAsString() + "/"
                + saved.get("city").getAsString() + "/" + saved.get("county").getAsString());

        // Handing the edit result back makes the list reload and show the new row.
        returnResult(edit, list, add);
        waitFor(() -> find(list.findViewById(R.id.rv), "王五") != null);
    }

    @Test
    public void editingMakesAnotherTheDefault() {
        address(token, "张三", "330106", "0");
        address(token, "李四", "110105", "0");
        AddressListActivity list = start(AddressListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        waitFor(() -> rv.getChildCount() == 2);
        // The edit icon of the row at index 1 opens the editor, and the assertions below show that
        // row holds 李四.
        click(rv.getChildAt(1).findViewById(R.id.iv_edit));
        Intent open = nextStarted();
        EditAddressActivity edit = start(EditAddressActivity.class, open);
        assertEquals("编辑地址", text(edit, R.id.global_defult_tv_title));
        assertEquals("李四", text(edit, R.id.tiet_name));
        // Region 110105 shows as 北京市北京市朝阳区, with the city name repeating the province.
        assertEquals("北京市北京市朝阳区", text(edit, R.id.tv_select_location));
        IosSwitchButton makeDefault = edit.findViewById(R.id.switch_defelt_address);
        // The switch starts off, so one tap turns it on.
        assertFalse(makeDefault.isOn());

        ((TextView) edit.findViewById(R.id.tie_info_address)).setText("建国路8号");
        click(makeDefault);
        click(edit.findViewById(R.id.btn_save));
        waitFor(edit::isFinishing);
        // After saving with the switch on, the backend lists 李四 first with isDefault 1, the new
        // detail and county 110105 kept, while 张三 is left at 0.
        JsonArray stored = addresses();
        JsonObject first = stored.get(0).getAsJsonObject(), second = stored.get(1).getAsJsonObject();
        assertEquals("李四 1 建国路8号 110105", first.get("name").getAsString() + " " + first.get("isDefault").getAsString()
                + " " + first.get("detailed").getAsString() + " " + first.get("county").getAsString());
        assertEquals("张三 0", second.get("name").getAsString() + " " + second.get("isDefault").getAsString());

        returnResult(edit, list, open);
        // The reloaded list shows the new default at the top, with its tag visible.
        waitFor(() -> "李四".equals(text(rv.getChildAt(0), R.id.tv_name)));
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.tv_defult_tag).getVisibility());
    }

    @Test
    public void deletingAsksFirst() {
        address(token, "张三", "330106", "0");
        address(token, "李四", "110105", "0");
        AddressListActivity list = start(AddressListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv);
        waitFor(() -> rv.getChildCount() == 2);
        // In the plain list, tapping a row rather than its edit icon also opens the editor with
        // tag 1.
        click(rv.getChildAt(1));
        Intent open = nextStarted();
        assertEquals(1, open.getIntExtra("tag", 0));
        EditAddressActivity edit = start(EditAddressActivity.class, open);
        View decor = edit.getWindow().getDecorView();

        // The title bar's right-hand text is the delete action, and it opens a confirmation popup
        // in the decor view.
        click(edit.findViewById(R.id.global_defult_right_preview));
        assertEquals("是否要删除该地址？", text(decor, R.id.tv_content));
        click(decor.findViewById(R.id.btn_cancel));
        // Half a second of main-looper time lets any delayed work run before the test checks that
        // cancelling neither finished the screen nor removed an address.
        idle(500);
        assertFalse(edit.isFinishing());
        assertEquals(2, addresses().size());

        click(edit.findViewById(R.id.global_defult_right_preview));
        click(decor.findViewById(R.id.btn_confim));
        waitFor(edit::isFinishing);
        assertEquals("删除成功!", lastToast());
        assertEquals(1, addresses().size());
        returnResult(edit, list, open);
        waitFor(() -> rv.getChildCount() == 1);
    }

    @Test
    public void unpaidOrderGetsANewAddressPaidOneRefuses() {
        address(token, "张三", "330106", "0");
        // order() places one copy to the user's default address, which is 张三 because it is the
        // only address.
        String orderId = order(token, magazine(token, 2, "西湖游记", false));
        OrderInfoActivity info = start(OrderInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class).putExtra("id", orderId));
        waitFor(() -> "张三".equals(text(info, R.id.tv_name)));
        // Opening the address from the order details puts the editor in order-address mode: titled
        // 修改收货地址, with the default-switch row hidden and no delete text.
        click(info.findViewById(R.id.lin_address_address_layout));
        Intent open = nextStarted();
        EditAddressActivity edit = start(EditAddressActivity.class, open);
        assertEquals("修改收货地址", text(edit, R.id.global_defult_tv_title));
        assertEquals(View.GONE, edit.findViewById(R.id.rel_defultadr_layout).getVisibility());
        assertEquals("", text(edit, R.id.global_defult_right_preview));

        ((TextView) edit.findViewById(R.id.tiet_name)).setText("赵六");
        click(edit.findViewById(R.id.btn_save));
        waitFor(edit::isFinishing);
        assertEquals("修改成功!", lastToast());
        // The change lands only on the order's own copy of the address; the saved address-book
        // entry keeps 张三.
        assertEquals("赵六", call("GET", "order/" + orderId, null, token).getAsJsonObject("data")
                .getAsJsonObject("addr").get("name").getAsString());
        assertEquals("张三", addresses().get(0).getAsJsonObject().get("name").getAsString());
        returnResult(edit, info, open);
        waitFor(() -> "赵六".equals(text(info, R.id.tv_name)));

        // After the order is marked paid, the same intent opens a new editor whose save is refused
        // with a toast, and the screen stays open.
        server.markPaid(orderId);
        EditAddressActivity late = start(EditAddressActivity.class, open);
        click(late.findViewById(R.id.btn_save));
        waitFor(() -> "订单已支付，不能修改收货地址".equals(lastToast()));
        assertFalse(late.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    private JsonArray addresses() {
        // GET mailingAddress returns the user's addresses under data, in the order the backend
        // keeps them.
        return call("GET", "mailingAddress", null, token).getAsJsonArray("data");
    }

    /**
     * Throws an AssertionError carrying the name when no address has it, so a wrong name fails the
     * test immediately.
     */
    private String idOf(String name) {
        for (JsonElement a : addresses())
            if (a.getAsJsonObject().get("name").getAsString().equals(name)) return a.getAsJsonObject().get("id").getAsString();
        throw new AssertionError(name);
    }

    /** Hands a finished screen's result to the one that started it. */
    private static void returnResult(Activity done, Activity caller, Intent started) {
        // The screen must already be finishing, or its result code and intent may not be final
        // yet.
        assertTrue(done.isFinishing());
        ShadowActivity shadow = Shadows.shadowOf(done);
        Shadows.shadowOf(caller).receiveResult(started, shadow.getResultCode(), shadow.getResultIntent());
        // idle(0) runs the caller's result handling that is queued on the main looper.
        idle(0);
    }

    private static void pickRow(View decor, int list, String name) {
        click(find(decor.findViewById(list), name));
    }

    /** The row (or view) under root showing the text. */
    private static View find(View root, String text) {
        // Depth-first search. Inside a RecyclerView the match is replaced by the RecyclerView's
        // direct child that holds it, so clicking the returned view taps the whole row.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = find(group.getChildAt(i), text);
                // For a row shaped LinearLayout > TextView("浙江省") inside a list, the caller gets
                // the LinearLayout. Outside a list the matching TextView itself is returned,
                // passed up unchanged.
                if (hit != null) return root instanceof RecyclerView ? group.getChildAt(i) : hit;
            }
        }
        return null;
    }
}
