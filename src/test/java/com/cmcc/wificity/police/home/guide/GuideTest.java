/*
 * Drives the police app's guide, CMS list, news, web page and notice screens under Robolectric
 * through a Host harness. Each test starts the app or opens a screen by class name, taps views,
 * and takes the screen each tap started from host.next. Asynchronous loads are awaited with
 * Host.waitFor before anything is asserted. Helpers read a screen's title plus its local CMS rows,
 * tap a row once that list is loaded, identify which news item a detail page shows, and fake list
 * scrolling and horizontal swipes. Each test builds its own Host and stops that Host's server
 * afterwards, so the expected rows and items come from what that server returns.
 */
package com.cmcc.wificity.police.home.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.cmcc.wificity.cms.bean.CmsNews;
import com.cmcc.wificity.police.Host;
import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.views.CQJWCmsWebHtmlView;
import com.pelvirex.plugin.ProxyActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Guide tabs, local CMS lists, news list and detail, web page and police notices. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {
	/**
	 * Package prefix that is joined with a relative class name, such as "cms.CQJWMesListActivity",
	 * to open a screen directly through host.open.
	 */
	private static final String HOME = "com.cmcc.wificity.police.home.";
	private Host host;

	@Before
	public void setUp() throws Exception {
		// A fresh Host for each test, so no screens or server records carry over from one test to
		// the next.
		host = new Host();
	}

	@After
	public void tearDown() {
		// Stops the server held by this test's Host.
		host.server.stop();
	}

	@Test
	public void guideTabsSwitchListsAndBackCloses() {
		ProxyActivity home = host.startApp();
		// Home icon 7 starts the guide screen, and host.next returns the activity that this click
		// started.
		home.findViewById(R.id.home_menu_7_img).performClick();
		ProxyActivity guide = host.next(home);
		// ProxyActivity wraps the loaded screen, so the check is made on targetActivity rather
		// than on the proxy itself.
		assertTrue(guide.targetActivity instanceof TestMain);
		assertEquals(Arrays.asList("办事指南", "交通违章处理须知", "居民身份证办理指南", "办事指南汇总", "车管与户政", "网上办事大厅"),
				titleAndRows(guide));
		// The second tab reloads the list with another section; in each expected list the first
		// entry is the title and the rest are the rows.
		guide.findViewById(R.id.main_tab_two).performClick();
		assertEquals(Arrays.asList("安防知识", "防范电信诈骗提示", "家庭防盗小常识", "安全防范资讯", "出行安全", "安全防范知识库"),
				titleAndRows(guide));
		guide.findViewById(R.id.btn_back).performClick();
		assertTrue(guide.isFinishing());

		// Home icon 8 opens the same list screen directly on the second section, so checking only
		// its title is enough.
		home.findViewById(R.id.home_menu_8_img).performClick();
		ProxyActivity security = host.next(home);
		assertEquals("安防知识", titleAndRows(security).get(0));
	}

	@Test
	public void guideRowsOpenByType() {
		ProxyActivity home = host.startApp();
		home.findViewById(R.id.home_menu_7_img).performClick();
		ProxyActivity guide = host.next(home);

		// Rows open different screens depending on their type, shown in the trailing comments;
		// type 2 opens a nested list of the same kind.
		ProxyActivity sub = tapRow(guide, 3); // type 2
		assertEquals(Arrays.asList("车管与户政", "二手车过户办理指南", "新生儿落户办理说明", "警务资讯", "车管业务网上预约"),
				titleAndRows(sub));
		ProxyActivity subNews = tapRow(sub, 2); // type 1 inside the sub-list
		// A type 1 row opens a news list screen whose title is the row's text.
		assertEquals("警务资讯", ((TextView) subNews.findViewById(R.id.main_title_txt)).getText().toString());

		ProxyActivity news = tapRow(guide, 2); // type 1
		assertEquals("办事指南汇总", ((TextView) news.findViewById(R.id.main_title_txt)).getText().toString());
		ListView list = (ListView) news.findViewById(R.id.news_list_view);
		// The news list for this section holds two items once it has loaded.
		Host.waitFor(() -> list.getCount() == 2);

		ProxyActivity page = tapRow(guide, 0); // type 0
		// A type 0 row opens a detail page directly; shown matches the item it displays by news
		// id.
		Host.waitFor(() -> shown(page, "bszn01"));

		ProxyActivity wap = tapRow(guide, 4); // type 3
		// A type 3 row opens the web screen with a fixed title and loads the row's address into
		// its WebView.
		assertEquals("详情", ((TextView) wap.findViewById(R.id.inc_title_name)).getText().toString());
		WebView web = (WebView) wap.findViewById(R.id.wap_web_details);
		assertEquals("http://www.portal.example/bszn/index.html", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void newsListPagesAndDetailFlings() {
		ProxyActivity home = host.startApp();
		home.findViewById(R.id.home_menu_8_img).performClick();
		// Row 2 of the second section has 25 items, of which the first page shows 20.
		ProxyActivity news = tapRow(host.next(home), 2); // 安全防范资讯: 25 items
		ListView list = (ListView) news.findViewById(R.id.news_list_view);
		Host.waitFor(() -> list.getAdapter() != null);
		assertEquals(20, list.getAdapter().getCount());
		// Scrolling to the last row and going idle loads the next page, so the count grows from 20
		// to 25.
		scrollToEnd(list);
		Host.waitFor(() -> list.getAdapter().getCount() == 25);
		scrollToEnd(list);
		// A second scroll at the end finds no further page, so no loading footer is added and the
		// count stays at 25.
		assertEquals(0, list.getFooterViewsCount()); // no further page: no loading row
		assertEquals(25, list.getAdapter().getCount());

		// Opens the detail page for position 0, the first of the 25 items.
		list.performItemClick(null, 0, 0);
		ProxyActivity detail = host.next(news);
		Host.waitFor(() -> shown(detail, "jwzx01"));
		// A negative dx swipes left and moves to the next item (jwzx01 to jwzx02), while a
		// positive dx moves back to the previous one.
		swipe(detail, -200);
		Host.waitFor(() -> shown(detail, "jwzx02"));
		swipe(detail, 200);
		Host.waitFor(() -> shown(detail, "jwzx01"));
		// A right swipe on the first item cannot go back any further, so the first-item toast is
		// shown.
		swipe(detail, 200);
		assertEquals("已经是第一条了", ShadowToast.getTextOfLatestToast());

		// Position 24 is the last of the 25 items, so a left swipe shows the last-item toast
		// instead.
		list.performItemClick(null, 24, 24);
		ProxyActivity last = host.next(news);
		Host.waitFor(() -> shown(last, "jwzx25"));
		swipe(last, -200);
		assertEquals("已经是最后一条了", ShadowToast.getTextOfLatestToast());

		// An id made only of a space counts as missing: the screen shows a toast and finishes.
		Intent blank = new Intent();
		blank.putExtra("id", " ");
		ProxyActivity noId = host.open(HOME + "cms.CQJWMesListActivity", blank);
		assertEquals("参数丢失!", ShadowToast.getTextOfLatestToast());
		assertTrue(noId.isFinishing());
	}

	@Test
	public void webPageButtonsActOnTheWebView() {
		host.startApp();
		Intent extras = new Intent();
		// The start address is passed under the extra key "StartWidgetUUID".
		extras.putExtra("StartWidgetUUID", "http://www.portal.example/afzs/index.html");
		ProxyActivity wap = host.open(HOME + "CQJWWapActivity", extras);
		WebView web = (WebView) wap.findViewById(R.id.wap_web_details);
		ShadowWebView shadow = shadowOf(web);
		assertEquals(View.VISIBLE, wap.findViewById(R.id.wap_bottom_bar).getVisibility());
		// History entries pushed into the shadow WebView give it pages to move between, and the
		// shadow counts each goBack, goForward and reload call.
		shadow.pushEntryToHistory("http://www.portal.example/afzs/index.html");
		shadow.pushEntryToHistory("http://www.portal.example/afzs/1.html");

		wap.findViewById(R.id.wap_back_last).performClick();
		assertEquals(1, shadow.getGoBackInvocations());
		wap.findViewById(R.id.wap_forward).performClick();
		assertEquals(1, shadow.getGoForwardInvocations());
		wap.findViewById(R.id.wap_reload).performClick();
		assertEquals(1, shadow.getReloadInvocations());
		shadow.pushEntryToHistory("http://www.portal.example/afzs/2.html");
		// The back-to-origin button loads the start address again, even after a third page has
		// been pushed.
		wap.findViewById(R.id.wap_back_origin).performClick();
		assertEquals("http://www.portal.example/afzs/index.html", shadow.getLastLoadedUrl());

		// The hardware back key becomes a second goBack on the WebView, and the screen stays open.
		long t = SystemClock.uptimeMillis();
		wap.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
		assertEquals(2, shadow.getGoBackInvocations());
		assertFalse(wap.isFinishing());
	}

	@Test
	public void localCmsMainOpenedByClassName() {
		host.startApp();
		Intent extras = new Intent();
		extras.putExtra("id", "715546162a8440fa9dc20b1afc2d19af");
		extras.putExtra("name", "安防知识");
		// Opened by class name with id and name extras, the screen shows the same list as the
		// guide's second tab.
		ProxyActivity main = host.open(HOME + "cms.localcms.LocalCMSMainActivity", extras);
		assertEquals(Arrays.asList("安防知识", "防范电信诈骗提示", "家庭防盗小常识", "安全防范资讯", "出行安全", "安全防范知识库"),
				titleAndRows(main));
		assertEquals(Arrays.asList("出行安全", "夏季防溺水安全提示", "电动自行车安全驾驶提示", "高速公路恶劣天气行车提示"),
				titleAndRows(tapRow(main, 3)));
		// Row 1 opens the detail page for jwzx16, and row 2 opens a news list that fills with
		// items.
		ProxyActivity page = tapRow(main, 1);
		Host.waitFor(() -> shown(page, "jwzx16"));
		ProxyActivity news = tapRow(main, 2);
		Host.waitFor(() -> ((ListView) news.findViewById(R.id.news_list_view)).getCount() > 0);
		// Row 4 opens the web screen on this section's address.
		WebView web = (WebView) tapRow(main, 4).findViewById(R.id.wap_web_details);
		assertEquals("http://www.portal.example/afzs/index.html", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void noticesShowOneAtATime() {
		host.startApp();
		ProxyActivity notice = host.open(HOME + "notice.NoticeActivity", null);
		View layout = notice.findViewById(R.id.layout_list);
		// The list layout becomes visible only once the notices have loaded.
		Host.waitFor(() -> layout.getVisibility() == View.VISIBLE);
		assertEquals("重庆市公安局交通管理局", text(notice, R.id.tv_name));
		assertEquals("2014-05-01", text(notice, R.id.tv_publish_time));
		assertEquals("五一假期期间，主城区部分路段实行交通管制，请广大驾驶人提前规划出行路线。", text(notice, R.id.tv_content).trim());
		// The page index reads as position/total, counted from 1, and the previous button is
		// disabled on the first notice.
		assertEquals("1/3", text(notice, R.id.tv_page_index));
		assertFalse(notice.findViewById(R.id.btn_prev).isEnabled());
		// Two taps on next reach notice 3 of 3, where the next button is disabled.
		notice.findViewById(R.id.btn_next).performClick();
		notice.findViewById(R.id.btn_next).performClick();
		assertEquals("重庆市公安局出入境管理局", text(notice, R.id.tv_name));
		assertEquals("3/3", text(notice, R.id.tv_page_index));
		assertFalse(notice.findViewById(R.id.btn_next).isEnabled());
		notice.findViewById(R.id.btn_prev).performClick();
		assertEquals("2/3", text(notice, R.id.tv_page_index));

		// A record keyed on another client address hides the seeded one: the answer is not found.
		host.server.addRecord("02", "JQTSLIST", Collections.singletonMap("KHDIP", "10.0.0.1"), "[]");
		// Opening the screen again after that record was added shows the not-found toast, and the
		// layout stays GONE.
		ProxyActivity failed = host.open(HOME + "notice.NoticeActivity", null);
		Host.waitFor(() -> "没有查询到相关记录".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.GONE, failed.findViewById(R.id.layout_list).getVisibility());
	}

	@Test
	public void noticeListOpensTheTappedNoticeAndSwipes() {
		host.startApp();
		ProxyActivity main = host.open(HOME + "notice.NoticeMainActivity", null);
		ListView list = (ListView) main.findViewById(R.id.auto_load_list);
		Host.waitFor(() -> list.getAdapter() != null);
		assertEquals("重庆市公安局刑侦总队", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
		list.performItemClick(null, 1, 1);
		ProxyActivity detail = host.next(main);
		Host.waitFor(() -> shown(detail, "JQTS20140425"));
		swipe(detail, -200);
		Host.waitFor(() -> shown(detail, "JQTS20140418"));
	}

	/** The screen's title, then the rows of its local CMS list once loaded. */
	private static List<String> titleAndRows(ProxyActivity p) {
		// Waits until the list is visible and has an adapter, then returns the title text followed
		// by one string per adapter row.
		ListView list = (ListView) p.findViewById(R.id.localcms_main_listview);
		Host.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter() != null);
		List<String> out = new java.util.ArrayList<String>();
		out.add(text(p, R.id.titletext));
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Passing a null convertView builds a new row view for each position; the cast expects
			// each row to be a TextView.
			out.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
		}
		return out;
	}

	private ProxyActivity tapRow(ProxyActivity p, int position) {
		// Called only for its wait, so that the adapter exists before the click.
		titleAndRows(p);
		ListView list = (ListView) p.findViewById(R.id.localcms_main_listview);
		// The position is also passed as the item id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return host.next(p);
	}

	private static String text(ProxyActivity p, int id) {
		return ((TextView) p.findViewById(id)).getText().toString();
	}

	/** Whether the news page of detail shows that item. */
	private static boolean shown(ProxyActivity detail, String newsId) {
		// A detail screen uses one of two layouts; either view is cast to CQJWCmsWebHtmlView,
		// whose mCmsNews stays null until an item is shown, in which case the method returns
		// false.
		View page = detail.findViewById(R.id.detail_scrollview);
		CmsNews news = ((CQJWCmsWebHtmlView) (page != null ? page
				: detail.findViewById(R.id.drawtext_search_result_web_view))).mCmsNews;
		return news != null && newsId.equals(news.id);
	}

	/** The user scrolls the list to its last row and lets go. */
	private static void scrollToEnd(ListView list) {
		// Selecting the last row and waiting until it is visible puts the list at its end, and the
		// idle state change then acts like the finger lifting; the cast requires the list class
		// itself to be an OnScrollListener.
		list.setSelection(list.getCount() - 1);
		Host.waitFor(() -> list.getLastVisiblePosition() == list.getCount() - 1);
		((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	/** A quick horizontal swipe of dx pixels over the news page. */
	private static void swipe(ProxyActivity detail, float dx) {
		// Three touch events within 20 ms along y = 400: down at x 300, a move to half of dx, and
		// up at 300 + dx, so dx = -200 ends at x 100.
		View web = detail.findViewById(R.id.cms_web);
		long t = SystemClock.uptimeMillis();
		web.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 400, 0));
		web.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300 + dx / 2, 400, 0));
		web.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300 + dx, 400, 0));
	}
}
