/*
 * Robolectric tests of the order flow against the test server. It covers the order sheet opened
 * from a magazine, submitting, WeChat answers fed through WXPayEntryActivity, the pay result
 * screen, the list's status tabs, the detail's countdown, cancelling, deleting, confirming receipt
 * and the logistics trace. server.markPaid and server.ship change an order behind the app's back.
 * stored and status read back what the server holds through the same order/page call the app uses.
 * Started activities are observed with nextStarted, and results are fed back with receiveResult to
 * walk the chains between screens.
 */
package com.norsalin.lxzz;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.norsalin.lxzz.mvp.ui.activity.globals.OrderPayResultActivity;
import com.norsalin.lxzz.mvp.ui.activity.magazine.MagazineInfoActivity;
import com.norsalin.lxzz.mvp.ui.activity.order.CommitOrderActivity;
import com.norsalin.lxzz.mvp.ui.activity.order.OrderInfoActivity;
import com.norsalin.lxzz.mvp.ui.activity.order.OrderListActivity;
import com.norsalin.lxzz.mvp.ui.activity.order.SeeLogisticsActivity;
import com.norsalin.lxzz.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J18-J24, J26: ordering printed copies of a submitted magazine, paying, and the order's life after. */
public class OrderTest extends AppTest {

    /** The stand-in's order with this id as the order list returns it, or null. */
    static JsonObject stored(String token, String id) {
        // Only the first page of 10 orders is searched, so an order older than the ten newest, or
        // one that was deleted, yields null.
        for (com.google.gson.JsonElement o : post("order/page", "{\"pageNum\":1,\"pageSize\":10}", token)
                .getAsJsonObject("data").getAsJsonArray("list")) {
            if (o.getAsJsonObject().get("id").getAsString().equals(id)) return o.getAsJsonObject();
        }
        return null;
    }

    static int status(String token, String id) {
        // Throws when stored finds nothing. As these tests use it, the status reads 1 after
        // payment, 3 after receipt and 4 after cancelling.
        return stored(token, id).get("status").getAsInt();
    }

    private static Intent open(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    private static OrderInfoActivity detail(String id) {
        // The detail screen takes the order's id as a string extra named "id".
        return start(OrderInfoActivity.class, open(OrderInfoActivity.class).putExtra("id", id));
    }

    /** Signed in, with an address. */
    private static String user() {
        // This is the same phone as the first test, which signs in without adding an address.
        String token = signIn("13800000001").getToken();
        address(token, "张三", "330106", "1");
        return token;
    }

    /** The content of the order list's tab of this type (0 all, 1 unpaid, 2 paid, 3 shipped). */
    private static View tab(FragmentActivity list, int type) {
        // Fragments of tabs not yet shown are absent, and then this returns null; the tests wait
        // for non-null after clicking a title. Every fragment here is expected to carry arguments
        // with an int "type".
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("type") == type) return f.getView();
        }
        return null;
    }

    /** WeChat's answer as the SDK hands it to the app's WXPayEntryActivity. */
    private static void wechatAnswers(String orderId, int tag, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // The tag after the comma tells which screen asked for the payment. In these tests 0
        // answers the order detail, 2 answers the order sheet, and 1 is ignored while only the
        // detail is open.
        resp.extData = orderId + "," + tag;
        // A new WXPayEntryActivity receives the response as the SDK would hand it. idle(0) then
        // lets the events it posts reach the waiting screens.
        start(WXPayEntryActivity.class).onResp(resp);
        idle(0);
    }

    private static void confirm(Activity activity, int button) {
        // The first click opens a confirmation popup, and the second presses that popup's confirm
        // button.
        click(activity.findViewById(button));
        click(popup(activity, R.id.btn_confim));
    }

    @Test
    public void orderSheetPricesTwoCopiesAndRefusesTooManyOrNoAddress() {
        String token = signIn("13800000001").getToken();
        long id = magazine(token, 1, "西湖之旅", false);
        MagazineInfoActivity info = start(MagazineInfoActivity.class, open(MagazineInfoActivity.class).putExtra("magazineId", id));
        waitFor(() -> info.findViewById(R.id.btn_appay_magazine).getVisibility() == View.VISIBLE);
        click(info.findViewById(R.id.btn_appay_magazine));
        EditText number = (EditText) popup(info, R.id.tv_number);
        // Template 1 allows at most 5 copies, so 6 is refused with a toast and no screen opens.
        number.setText("6"); // template 1 allows 5
        click(popup(info, R.id.btn_nowappayle));
        assertEquals("已达到最大申请数量!", lastToast());
        assertNull(nextStarted());
        number.setText("2");
        click(popup(info, R.id.btn_nowappayle));
        Intent sheet = nextStarted();
        assertEquals(CommitOrderActivity.class.getName(), sheet.getComponent().getClassName());

        CommitOrderActivity commit = start(CommitOrderActivity.class, sheet);
        TextView total = near(commit, R.id.btn_commit_order, R.id.tv_price);
        waitFor(() -> total.length() > 0);
        assertEquals("87.80", total.getText().toString()); // 2 x 39.90 + 8.00 postage
        List<String> row = texts(commit.findViewById(R.id.rv_orderlist));
        assertTrue(row.toString(), row.containsAll(List.of("西湖之旅", "39.90", "x2", "79.80")));
        assertEquals("8.00", near(commit, R.id.tv_postage_tag, R.id.tv_subtotal_price).getText().toString());
        // signIn alone adds no address, so the no-address layout shows. Submitting is then refused
        // even with the agreement ticked.
        assertEquals(View.VISIBLE, commit.findViewById(R.id.rel_noaddress_layout).getVisibility());
        click(commit.findViewById(R.id.tv_agreement));
        click(commit.findViewById(R.id.btn_commit_order));
        assertEquals("请选择收货地址!", lastToast());
    }

    @Test
    public void submittingWithoutWechatMakesNoOrderAndAFreeOrderIsPaid() {
        // user() has stored an address, which the sheet loads into its address layout.
        String token = user();
        CommitOrderActivity commit = start(CommitOrderActivity.class,
                open(CommitOrderActivity.class).putExtra("id", magazine(token, 1, "西湖之旅", false)).putExtra("number", 1));
        waitFor(() -> commit.findViewById(R.id.lin_address_layout).getVisibility() == View.VISIBLE);
        assertEquals("张三", text(commit, R.id.tv_name));
        click(commit.findViewById(R.id.btn_commit_order));
        // The agreement box is checked before the address and payment, so an unticked box is
        // refused first.
        assertEquals("请勾选我已知晓此定制产品不可退换货!", lastToast());
        click(commit.findViewById(R.id.tv_agreement));
        click(commit.findViewById(R.id.btn_commit_order));
        // One copy costs 39.90 plus 8.00 postage, which gives 47.90 in the payment popup.
        assertEquals("47.90", ((TextView) ((View) popup(commit, R.id.btn_now_pay).getParent()).findViewById(R.id.tv_price)).getText().toString());
        click(popup(commit, R.id.btn_now_pay));
        assertEquals("请选择支付方式!", lastToast());
        click(popup(commit, R.id.lin_wx_layout));
        click(popup(commit, R.id.btn_now_pay));
        assertEquals("请先安装微信!", lastToast());
        // The idle gives any late request time to land. The server must still list no orders, so a
        // refused WeChat payment leaves no order behind.
        idle(500);
        assertEquals(0, post("order/page", "{\"pageNum\":1,\"pageSize\":10}", token)
                .getAsJsonObject("data").getAsJsonArray("list").size());

        // a free order (its product pages inserted) goes straight to the result, which confirms it
        String free = order(token, magazine(token, 1, "免费杂志", true));
        OrderInfoActivity detail = detail(free);
        waitFor(() -> text(detail, R.id.tv_status_txt).equals("待付款"));
        // For a free order, the pay button goes straight to the result screen, which confirms
        // payment with the server.
        click(detail.findViewById(R.id.tv_pay));
        Intent result = nextStarted();
        assertEquals(OrderPayResultActivity.class.getName(), result.getComponent().getClassName());
        OrderPayResultActivity paid = start(OrderPayResultActivity.class, result);
        waitFor(() -> text(paid, R.id.tv_pay_result_txt).equals("支付成功"));
        assertEquals("0.00", text(paid, R.id.tv_price));
        assertEquals(1, status(token, free));
    }

    @Test
    public void wechatAnswersReachTheScreenThatAskedAndOnlyTheServerDecidesPaid() {
        String token = user();
        long magazine = magazine(token, 1, "西湖之旅", false);
        // WeChat says paid, the stand-in doesn't yet: "支付异常" with refresh; paid in the back office, refresh succeeds
        String id = order(token, magazine);
        OrderInfoActivity detail = detail(id);
        waitFor(() -> text(detail, R.id.tv_status_txt).equals("待付款"));
        // Tag 1 does not match the open detail, so nothing is started.
        wechatAnswers(id, 1, BaseResp.ErrCode.ERR_OK); // another screen's answer
        assertNull(nextStarted());
        // Tag 0 matches the detail, which starts the result screen carrying the id as "order_id".
        wechatAnswers(id, 0, BaseResp.ErrCode.ERR_OK);
        Intent result = nextStarted();
        assertEquals(id, result.getStringExtra("order_id"));
        OrderPayResultActivity pay = start(OrderPayResultActivity.class, result);
        // WeChat reported success but the server has not marked the order paid. The result shows
        // the error layout, whose refresh asks the server again.
        waitFor(() -> text(pay, R.id.tv_pay_result_txt).equals("支付异常"));
        assertEquals(View.GONE, pay.findViewById(R.id.lin_success_layout).getVisibility());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.lin_erro_layout).getVisibility());
        server.markPaid(id);
        click(pay.findViewById(R.id.tv_upd_result));
        waitFor(() -> text(pay, R.id.tv_pay_result_txt).equals("支付成功"));
        Spanned price = (Spanned) ((TextView) pay.findViewById(R.id.tv_price)).getText();
        assertEquals("47.90", price.toString());
        // The paid price is drawn with a black ForegroundColorSpan, read here from the first span
        // over the whole text.
        assertEquals(pay.getResources().getColor(R.color.black),
                price.getSpans(0, price.length(), ForegroundColorSpan.class)[0].getForegroundColor());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.lin_success_layout).getVisibility());

        // cancelled in WeChat on the order sheet: the sheet gives way to the order's detail
        String other = order(token, magazine);
        // The sheet must be open when the cancel answer with tag 2 arrives. It then finishes and
        // opens the detail of the order named in extData.
        CommitOrderActivity commit = start(CommitOrderActivity.class, open(CommitOrderActivity.class).putExtra("id", magazine).putExtra("number", 1));
        wechatAnswers(other, 2, BaseResp.ErrCode.ERR_USER_CANCEL);
        Intent next = nextStarted();
        assertEquals(OrderInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(other, next.getStringExtra("id"));
        assertTrue(commit.isFinishing());
    }

    @Test
    public void payResultBackOpensTheOrderAndBackToMagazineClosesTheChain() {
        String token = user();
        long magazine = magazine(token, 1, "西湖之旅", false);
        MagazineInfoActivity info = start(MagazineInfoActivity.class, open(MagazineInfoActivity.class).putExtra("magazineId", magazine));
        waitFor(() -> info.findViewById(R.id.btn_appay_magazine).getVisibility() == View.VISIBLE);
        click(info.findViewById(R.id.btn_appay_magazine));
        click(popup(info, R.id.btn_nowappayle));
        Intent sheet = nextStarted();
        // The loop runs once for each of the two back buttons on the result screen, and each pass
        // goes through a fresh sheet and order.
        for (int back : new int[]{R.id.global_defult_black, R.id.tv_black_ma}) {
            // A controller is kept rather than start(), so the sheet can receive results and be
            // destroyed at the end of each pass.
            ActivityController<CommitOrderActivity> commit = Robolectric.buildActivity(CommitOrderActivity.class, sheet).setup();
            String id = order(token, magazine);
            // Marking the order paid before the answer arrives lets the result screen show success
            // on its first check.
            server.markPaid(id);
            wechatAnswers(id, 2, BaseResp.ErrCode.ERR_OK);
            Intent result = nextStarted();
            OrderPayResultActivity pay = start(OrderPayResultActivity.class, result);
            waitFor(() -> text(pay, R.id.tv_pay_result_txt).equals("支付成功"));
            click(pay.findViewById(back));
            // The result screen's result goes back to the sheet as its onActivityResult, and the
            // sheet finishes in both cases.
            shadowOf(commit.get()).receiveResult(result, Activity.RESULT_OK, shadowOf(pay).getResultIntent());
            assertTrue(commit.get().isFinishing());
            if (back == R.id.global_defult_black) {
                // For the first back button, the sheet opens the detail of this pass's order.
                assertEquals(id, nextStarted().getStringExtra("id")); // the order's detail
            } else {
                // The sheet's own result goes back to the magazine screen, which closes.
                shadowOf(info).receiveResult(sheet, Activity.RESULT_OK, shadowOf(commit.get()).getResultIntent());
                assertTrue("the magazine screen closes after a paid order", info.isFinishing());
            }
            // Destroying the sheet keeps it from reacting to the next pass's WeChat answer.
            commit.destroy();
        }
    }

    @Test
    public void listShowsOrdersByStatusWithAnEmptyState() {
        String token = user();
        long magazine = magazine(token, 1, "西湖之旅", false);
        order(token, magazine);
        // One unpaid and one paid order. The paid one is newer, so it heads the "all" tab.
        server.markPaid(order(token, magazine));
        OrderListActivity list = start(OrderListActivity.class);
        waitFor(() -> texts(tab(list, 0)).contains("已付款"));
        List<String> all = texts(tab(list, 0));
        assertEquals("已付款", all.get(0)); // newest first
        // The unpaid order's row shows its actions, cancel, change address and continue paying,
        // along with its 47.90 total and 8.00 postage.
        assertTrue(all.toString(), all.containsAll(List.of("未付款", "取消订单", "修改地址", "继续付款", "47.90", "8.00")));
        RecyclerView titles = list.findViewById(R.id.rv_title_list);
        // Title 1 selects the unpaid tab, which must not list the paid order. Title 3 selects the
        // shipped tab, which has nothing and shows its empty text.
        click(titles.getChildAt(1));
        waitFor(() -> tab(list, 1) != null && texts(tab(list, 1)).contains("未付款"));
        assertFalse(texts(tab(list, 1)).contains("已付款"));
        click(titles.getChildAt(3));
        waitFor(() -> tab(list, 3) != null && texts(tab(list, 3)).contains("您还没有相关订单"));
    }

    @Test
    public void detailCountsDownThePayTime() throws Exception {
        String token = user();
        String id = order(token, magazine(token, 1, "西湖之旅", false));
        OrderInfoActivity detail = detail(id);
        waitFor(() -> text(detail, R.id.tv_status_txt).equals("待付款"));
        String left = text(detail, R.id.tv_time);
        // The pay window is 30 minutes, so right after ordering the time reads 30分钟00秒 or 29
        // minutes and two-digit seconds.
        assertTrue(left, left.matches("(29分钟\\d\\d|30分钟00)秒"));
        idle(2000);
        // A string comparison follows time order here because both values keep two-digit minutes
        // and seconds, for example 29分钟57秒 < 29分钟59秒.
        assertTrue(text(detail, R.id.tv_time).compareTo(left) < 0);
        assertEquals("47.90", text(detail, R.id.tv_total_price));
        List<String> rows = texts(detail.findViewById(R.id.rv_cat_order_info));
        // Before payment the WeChat trade number row shows "无".
        assertTrue(rows.toString(), rows.containsAll(List.of("订单编号:", stored(token, id).get("orderNum").getAsString(), "微信交易号:", "无")));
        assertEquals(View.GONE, detail.findViewById(R.id.lin_cat_more_layout).getVisibility());

        // reloaded while open, back from the address editor: the countdown restarts from the fresh time
        Thread.sleep(1100); // the stand-in's clock moves on
        // The real sleep moves the server's clock by about a second. The 60-second idle moves only
        // the screen's countdown, to about 28 minutes.
        idle(60_000);
        String ticked = text(detail, R.id.tv_time);
        click(detail.findViewById(R.id.lin_address_address_layout));
        // Returning from the address editor, even cancelled and with no data, reloads the order.
        // The countdown restarts from the server's fresh time, about 29分钟5x秒, which differs from
        // the ticked value yet is still below left.
        shadowOf(detail).receiveResult(nextStarted(), Activity.RESULT_CANCELED, null);
        waitFor(() -> !text(detail, R.id.tv_time).equals(ticked));
        assertTrue(text(detail, R.id.tv_time) + " after " + left, text(detail, R.id.tv_time).compareTo(left) < 0);
    }

    @Test
    public void cancellingAnUnpaidOrderFromTheList() {
        String token = user();
        String id = order(token, magazine(token, 1, "西湖之旅", false));
        OrderListActivity list = start(OrderListActivity.class);
        waitFor(() -> texts(tab(list, 0)).contains("未付款"));
        // Cancels the first unpaid row on the "all" tab through its confirmation popup.
        confirm(list, R.id.tv_ceancel_order);
        waitFor(() -> texts(tab(list, 0)).contains("已取消"));
        assertEquals(4, status(token, id));
    }

    @Test
    public void deletingACancelledOrder() {
        String token = user();
        String id = order(token, magazine(token, 1, "西湖之旅", false));
        // Cancels through the API so the detail opens on a cancelled order that can be deleted.
        call("DELETE", "order/" + id, null, token); // the app's cancel call (#38)
        OrderInfoActivity detail = detail(id);
        waitFor(() -> text(detail, R.id.tv_status_txt).equals("已取消"));
        confirm(detail, R.id.tv_delete_order);
        // The detail closes itself after deleting, and the server then no longer lists the order.
        waitFor(detail::isFinishing);
        assertEquals("删除订单成功!", lastToast());
        assertNull(stored(token, id));
    }

    @Test
    public void confirmingReceiptOfAShippedOrder() {
        String token = user();
        String id = order(token, magazine(token, 1, "西湖之旅", false));
        server.markPaid(id);
        // ship gives the paid order a carrier and waybill, which makes it shipped.
        server.ship(id, "顺丰速运", "95338", "SF1001");
        OrderInfoActivity detail = detail(id);
        waitFor(() -> text(detail, R.id.tv_status_txt).equals("已发货"));
        confirm(detail, R.id.tv_commit_order);
        waitFor(() -> text(detail, R.id.tv_status_txt).equals("交易成功"));
        assertEquals("已确认收货!", lastToast());
        // Confirming receipt moves the order to status 3.
        assertEquals(3, status(token, id));
    }

    @Test
    public void trackingAShipmentFromTheDetail() {
        String token = user();
        String id = order(token, magazine(token, 1, "西湖之旅", false));
        server.markPaid(id);
        server.ship(id, "顺丰速运", "95338", "SF1001");
        // Each ship call adds one state to the trace, so two calls give two states.
        server.ship(id, "顺丰速运", "95338", "SF1001");
        OrderInfoActivity detail = detail(id);
        waitFor(() -> text(detail, R.id.tv_logic_name).equals("运输中"));
        click(detail.findViewById(R.id.tv_see_locaic));
        Intent intent = nextStarted();
        assertEquals(SeeLogisticsActivity.class.getName(), intent.getComponent().getClassName());
        SeeLogisticsActivity trace = start(SeeLogisticsActivity.class, intent);
        waitFor(() -> text(trace, R.id.tv_number).equals("SF1001"));
        assertEquals("顺丰速运", text(trace, R.id.tv_name));
        assertEquals("运输中", text(trace, R.id.tv_status));
        RecyclerView rv = trace.findViewById(R.id.rv);
        // Three items: the addressee row plus one row for each of the two states.
        assertEquals(3, rv.getAdapter().getItemCount()); // the addressee, then one row per state, latest first
        List<String> rows = texts(rv);
        assertEquals(List.of("收", "张三"), rows.subList(0, 2));
        assertTrue(rows.get(2), rows.get(2).startsWith("运输中 "));
        // texts flattens the rows: "收" and the name first, then the newest state with its time,
        // then its description.
        assertEquals("【顺丰速运】快件运输中，运单号：SF1001", rows.get(3));

        // a long trace scrolled to its end and back: every row but the last shows its connector
        for (int i = 0; i < 12; i++) server.ship(id, "顺丰速运", "95338", "SF1001");
        SeeLogisticsActivity longer = start(SeeLogisticsActivity.class, intent);
        RecyclerView all = longer.findViewById(R.id.rv);
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 15);
        // Scrolling down 20 steps and back up rebinds recycled rows to new positions. At every
        // step, only position 14 may hide its connector.
        for (int step : new int[]{100, -100}) {
            for (int i = 0; i < 20; i++) {
                all.scrollBy(0, step);
                idle(20);
                for (int k = 0; k < all.getChildCount(); k++) {
                    View row = all.getChildAt(k);
                    assertEquals(all.getChildAdapterPosition(row) == 14 ? View.GONE : View.VISIBLE,
                            row.findViewById(R.id.view_time_view).getVisibility());
                }
            }
        }
    }
}
