/*
 * Drives the search screen in its three modes, chosen by the int extra "tag": 0 for templates, 1
 * for the user's magazines and 2 for the user's orders. Each test signs a user in, seeds magazines
 * and orders on the backend, types a keyword, taps search and waits for the result list to show an
 * expected text. Taps on results are checked through the next started Intent. The order test
 * passes activity results down the chain by hand, from the pay result to search and then to the
 * order list.
 */
package com.norsalin.lxzz;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalin.lxzz.mvp.ui.activity.globals.DefultSearchActivity;
import com.norsalin.lxzz.mvp.ui.activity.globals.OrderPayResultActivity;
import com.norsalin.lxzz.mvp.ui.activity.magazine.MagazineInfoActivity;
import com.norsalin.lxzz.mvp.ui.activity.order.OrderInfoActivity;
import com.norsalin.lxzz.mvp.ui.activity.order.OrderListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J10: searching templates (from home), my magazines and my orders. */
public class SearchTest extends AppTest {

    /**
     * Starts the search screen with the given tag as its only extra. The tag picks which kind of
     * data the screen searches.
     */
    private static DefultSearchActivity search(int tag) {
        return start(DefultSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DefultSearchActivity.class).putExtra("tag", tag));
    }

    /**
     * Types the keyword, taps search, waits until the row texts include expected, and returns
     * those texts. Passing the empty-result message as expected lets a caller wait for a search
     * that finds nothing.
     */
    private static List<String> find(DefultSearchActivity search, String keyword, String expected) {
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        click(search.findViewById(R.id.tv_search));
        waitFor(() -> texts(search.findViewById(R.id.rv)).contains(expected));
        return texts(search.findViewById(R.id.rv));
    }

    /** Taps the first view with this id among the results. */
    private static Intent tapFirst(DefultSearchActivity search, int id) {
        // Looks id up inside the result list, so it hits the first matching row's view, and
        // returns the Intent that tap started.
        click(search.findViewById(R.id.rv).findViewById(id));
        return nextStarted();
    }

    @Test
    public void eachKindFindsTwoByAKeywordAndNothingByAnother() {
        String token = signIn("13800000001").getToken();
        address(token, "张三", "330106", "1");
        // Two magazines share the keyword searched below and a third does not, so each search must
        // return just the first two.
        long one = magazine(token, 1, "西湖一日", false), two = magazine(token, 2, "西湖二日", false);
        long other = magazine(token, 3, "黄山行", false);
        String firstOrder = order(token, one);
        order(token, two);
        order(token, other);

        DefultSearchActivity home = search(0);
        // An empty box doesn't search; it only shows a prompt toast.
        click(home.findViewById(R.id.tv_search));
        assertEquals("请输入搜索内容", lastToast());
        List<String> found = find(home, "山", "黄山");
        assertTrue(found.toString(), found.contains("泰山") && !found.contains("西湖"));
        Intent template = tapFirst(home, R.id.iv);
        assertEquals(MagazineInfoActivity.class.getName(), template.getComponent().getClassName());
        // The opened template must be one of ids 3, 4 or 5; this test doesn't fix which one comes
        // first.
        assertTrue(List.of(3L, 4L, 5L).contains(template.getLongExtra("id", 0)));
        find(home, "长城", "暂无搜索结果");

        DefultSearchActivity magazines = search(1);
        found = find(magazines, "西湖", "西湖一日");
        assertTrue(found.toString(), found.contains("西湖二日") && !found.contains("黄山行"));
        Intent mine = tapFirst(magazines, R.id.iv_content_img);
        assertEquals(MagazineInfoActivity.class.getName(), mine.getComponent().getClassName());
        // two was created after one, so it lists first. Its id travels under magazineId, unlike
        // the template's id extra.
        assertEquals(two, mine.getLongExtra("magazineId", 0)); // newest first
        find(magazines, "泰山", "暂无搜索结果");

        DefultSearchActivity orders = search(2);
        found = find(orders, "西湖", "西湖一日");
        assertTrue(found.toString(), found.contains("西湖二日") && !found.contains("黄山行"));
        // Calling onLoadMore with null asks for a second page. The first page was short, so the
        // screen answers with the no-more toast.
        orders.onLoadMore(null); // a short page was the last
        assertEquals("没有更多啦~", lastToast());
        RecyclerView rows = orders.findViewById(R.id.rv);
        // Row 1 is the older matching order because orders list newest first, so its detail screen
        // must receive firstOrder as id.
        click(rows.getChildAt(1));
        Intent detail = nextStarted();
        assertEquals(OrderInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(firstOrder, detail.getStringExtra("id"));
        find(orders, "泰山", "暂无搜索结果");
    }

    @Test
    public void orderResultsCarryTheActionsAndHandThePayResultToTheList() {
        String token = signIn("13800000001").getToken();
        address(token, "张三", "330106", "1");
        String priced = order(token, magazine(token, 1, "西湖一日", false));
        order(token, magazine(token, 1, "免费杂志", true));
        OrderListActivity list = start(OrderListActivity.class);
        click(list.findViewById(R.id.lin_search_layout));
        Intent opened = nextStarted();
        // The order list opens search with tag 2. The test starts search from that same Intent so
        // its result can flow back to the list.
        assertEquals(2, opened.getIntExtra("tag", -1));
        DefultSearchActivity search = start(DefultSearchActivity.class, opened);

        find(search, "西湖", "未付款");
        // Cancelling asks for confirmation in a popup. The row changes only after the backend
        // answers, hence the wait.
        click(search.findViewById(R.id.rv).findViewById(R.id.tv_ceancel_order));
        click(popup(search, R.id.btn_confim));
        waitFor(() -> texts(search.findViewById(R.id.rv)).contains("已取消"));
        // After the cancel, the backend reports status 4 for the priced order.
        assertEquals(4, OrderTest.status(token, priced));

        find(search, "免费", "免费杂志");
        Intent result = tapFirst(search, R.id.tv_pay); // 继续付款: nothing to pay
        OrderPayResultActivity pay = start(OrderPayResultActivity.class, result);
        waitFor(() -> "支付成功".equals(text(pay, R.id.tv_pay_result_txt)));
        click(pay.findViewById(R.id.tv_black_ma));
        // Results aren't delivered between these activities automatically here, so each result
        // Intent is handed to its parent with RESULT_OK. The search screen finishes on receiving
        // the pay result.
        shadowOf(search).receiveResult(result, Activity.RESULT_OK, shadowOf(pay).getResultIntent());
        assertTrue(search.isFinishing());
        shadowOf(list).receiveResult(opened, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertTrue("the order list closes the chain", list.isFinishing());
        // The list passes the pay result on in its own result Intent, as pay_result_key 1.
        assertEquals(1, shadowOf(list).getResultIntent().getIntExtra("pay_result_key", 0));
    }
}
