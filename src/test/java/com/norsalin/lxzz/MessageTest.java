/*
 * Robolectric tests of the message screens, run against the test server through AppTest helpers
 * such as signIn, start, waitFor and nextStarted. The first test places orders so that the server
 * holds order notices. It then opens a category page to check its title, the newest-first order,
 * paging to the end, and the empty state of a category with no notices. The second test hands
 * JPush intents straight to PushMessageReceiver. It checks which activity each one starts and
 * whether MainActivity's unread dot shows. The private helpers build the category intent, deliver
 * a push, and seed the orders.
 */
package com.norsalin.lxzz;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norsalin.lxzz.app.http.bean.UserBean;
import com.norsalin.lxzz.jpush.PushMessageReceiver;
import com.norsalin.lxzz.mvp.ui.activity.MainActivity;
import com.norsalin.lxzz.mvp.ui.activity.order.OrderListActivity;
import com.norsalin.lxzz.mvp.ui.activity.persion.MessagePageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J32 a message category's pages, J33 push messages. */
public class MessageTest extends AppTest {

    @Test
    public void categoryPagesOrderNoticesAndShowsEmptyState() {
        UserBean user = signIn("13800000021");
        // The returned id is the last order placed, so the newest notice must mention it. The 12
        // orders use three magazines: template 1 for orders 0 to 4, template 3 for orders 5 to 9,
        // and template 2 for orders 10 and 11.
        String last = orders(user.getToken(), 12); // 12 notices "订单提交成功" at the stand-in, type 1

        MessagePageActivity page = start(MessagePageActivity.class, category(1));
        TextView title = page.findViewById(R.id.global_defult_tv_title);
        assertEquals("订单通知", title.getText().toString());
        RecyclerView rv = page.findViewById(R.id.rv);
        // Of the 12 notices, the first page holds 10. The short idle lets the RecyclerView lay out
        // its rows before getChildAt(0) reads the top one.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10);
        idle(100);
        assertEquals("订单提交成功", text(rv.getChildAt(0), R.id.tv_title));
        String newest = text(rv.getChildAt(0), R.id.tv_content);
        // Rows are newest first, so row 0's content holds the last order's id followed by "已提交".
        assertTrue(newest, newest.contains(last + "已提交"));

        // The argument is unused by the page here. The second page brings the remaining 2 notices,
        // for 12 in all.
        page.onLoadMore(null);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        page.onLoadMore(null); // a short page ended paging
        assertEquals("没有更多啦~", lastToast());
        assertEquals(12, rv.getAdapter().getItemCount());

        // This user has no notices of category 2, so that page's adapter falls back to its empty
        // view.
        MessagePageActivity other = start(MessagePageActivity.class, category(2));
        assertEquals("其他通知", text(other, R.id.global_defult_tv_title));
        RecyclerView empty = other.findViewById(R.id.rv);
        waitFor(() -> empty.getAdapter() != null);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) empty.getAdapter();
        assertTrue(adapter.hasEmptyView());
        assertEquals("暂无数据", text(adapter.getEmptyLayout(), R.id.tv_txt));
    }

    @Test
    public void pushedNoticesOpenTheirPageAndShowTheDot() {
        UserBean user = signIn("13800000022");
        orders(user.getToken(), 1);
        MainActivity main = start(MainActivity.class);
        View dot = main.findViewById(R.id.iv_message_dot);
        // The dot starts hidden. The loop that follows drains every start recorded so far, so
        // later nextStarted calls see only the starts caused by the pushes.
        assertEquals(View.GONE, dot.getVisibility());
        while (nextStarted() != null) ;

        // a custom message of an order notice opens the order list
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "{\"type\":\"1\",\"title\":\"订单已发货\"}");
        // A received custom message of type "1" opens the order list on its first tab, index 0.
        Intent orders = nextStarted();
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(0, orders.getIntExtra("index", -1));

        // an opened notification of a message notice opens its category (an int extra) and shows the unread dot
        push("cn.jpush.android.intent.NOTIFICATION_OPENED",
                "{\"type\":\"0\",\"messageType\":\"1\",\"allunreadnumber\":\"1\",\"title\":\"订单提交成功\"}");
        Intent opened = nextStarted();
        assertEquals(MessagePageActivity.class.getName(), opened.getComponent().getClassName());
        // The category arrives as a string in the JSON ("messageType":"1") and leaves as an int
        // extra, which is why getIntExtra must read 1 rather than its default of 0.
        assertEquals(1, opened.getIntExtra("type", 0));
        // An "allunreadnumber" of "1" makes the dot on the main screen visible.
        assertEquals(View.VISIBLE, dot.getVisibility());
        MessagePageActivity page = start(MessagePageActivity.class, opened);
        assertEquals("订单通知", text(page, R.id.global_defult_tv_title));
        RecyclerView rv = page.findViewById(R.id.rv);
        // The single order placed at the start of this test gives exactly one notice in category
        // 1.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);

        // extras that aren't a notice open nothing
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "not json");
        // Extras that cannot be parsed start nothing, and the receiver still returns normally.
        assertNull(nextStarted());
    }

    /**
     * The int extra "type" picks the category. In these tests 1 is the order notices and 2 the
     * other notices.
     */
    private static Intent category(int type) {
        return new Intent(RuntimeEnvironment.getApplication(), MessagePageActivity.class).putExtra("type", type);
    }

    /**
     * Builds the intent as JPush delivers it, with the JSON under "cn.jpush.android.EXTRA", and
     * calls onReceive directly. idle(0) then runs the main-looper work that the receiver posted.
     */
    private static void push(String action, String extras) {
        new PushMessageReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent(action).putExtra("cn.jpush.android.EXTRA", extras));
        idle(0);
    }

    /** Orders of single copies of the user's submitted magazines, each one raising an order notice; the last order's id. */
    private static String orders(String token, int count) {
        // An address is put on file first, so that every order below can be placed.
        address(token, "张三", "330106", "1");
        long magazine = 0;
        String order = null;
        for (int i = 0; i < count; i++) {
            // A fresh magazine is made every fifth order because of the per-template copy limits.
            // The index i / 5 picks the template: 0 gives 1, 1 gives 3, 2 gives 2. A count above
            // 15 would index past the three-entry array.
            if (i % 5 == 0) { // at most five copies of templates 1 and 3, three of template 2
                magazine = magazine(token, new int[]{1, 3, 2}[i / 5], "我的杂志", false);
            }
            order = order(token, magazine);
        }
        // Null when count is 0, since the loop never runs.
        return order;
    }
}
