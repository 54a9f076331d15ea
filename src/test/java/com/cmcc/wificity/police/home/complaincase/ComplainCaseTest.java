/*
 * Covers the complaint and case query screen, which each test opens directly through Host.open
 * once the app has started. The query helper fills the ID card and query code, taps the query
 * button and waits until the next screen shows its submit row, the sign that the server's answer
 * has been applied. The tests follow the tabs and history, the complaint list and its detail, the
 * case detail with its feedback rows, the input checks and a code the server does not know.
 */
package com.cmcc.wificity.police.home.complaincase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.cmcc.wificity.police.Host;
import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.db.HistoryManager;
import com.pelvirex.plugin.ProxyActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Complaints and cases, from the host opening the query screen after the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ComplainCaseTest {
	/**
	 * An 18-character ID number ending in the check letter X, which the form accepts.
	 */
	private static final String ID = "11010519491231002X";
	private Host host;

	@Before
	public void setUp() throws Exception {
		host = new Host();
		host.startApp();
	}

	@After
	public void tearDown() {
		host.server.stop();
	}

	private ProxyActivity openForm(int index) {
		// index picks the starting tab: 0 gives the complaint query without a code row, and 1
		// gives the case query.
		Intent extras = new Intent().putExtra("name", "信访及案事件查询").putExtra("index", index);
		return host.open("com.cmcc.wificity.police.home.complaincase.ComplainAndCaseActivity", extras);
	}

	private static void type(ProxyActivity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	private static String text(ProxyActivity screen, int id) {
		return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
	}

	/** Fills the form, taps 查询 and returns the screen that opens once its content shows. */
	private ProxyActivity query(ProxyActivity form, String code) {
		type(form, R.id.complain_inquiry_id_card, ID);
		type(form, R.id.complain_inquiry_query_code, code);
		form.findViewById(R.id.complain_inquiry_button_query).performClick();
		ProxyActivity next = host.next(form);
		Host.waitFor(() -> next.findViewById(R.id.case_inquiry_case_submit).getVisibility() == View.VISIBLE);
		return next;
	}

	private static List<String> shown(ProxyActivity screen) {
		return Host.texts(screen.getWindow().getDecorView());
	}

	@Test
	public void tabsAndHistoryFillTheFields() {
		ProxyActivity form = openForm(0);
		View codeRow = form.findViewById(R.id.case_inquiry_query_code_container);
		assertEquals("信访查询", text(form, R.id.head_text_text));
		// The complaint tab hides the query-code row, so a complaint query needs no code.
		assertEquals(View.GONE, codeRow.getVisibility());
		form.findViewById(R.id.complain_inquiry_query_history).performClick();
		// Host clears the history singleton, so before any query the history button only shows a
		// toast.
		assertEquals("没有历史纪录!", ShadowToast.getTextOfLatestToast());

		form.findViewById(R.id.case_inquiry_case_tab).performClick();
		assertEquals("案事件查询", text(form, R.id.head_text_text));
		assertEquals(View.VISIBLE, codeRow.getVisibility());
		query(form, "8k3d");

		type(form, R.id.complain_inquiry_id_card, "");
		type(form, R.id.complain_inquiry_query_code, "");
		form.findViewById(R.id.complain_inquiry_query_history).performClick();
		// The history pick refills the ID card and the reset button's dialog pick refills the
		// code. The code was stored upper-cased, so "8k3d" comes back as "8K3D".
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		form.findViewById(R.id.complain_inquiry_button_reset).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals(ID, text(form, R.id.complain_inquiry_id_card));
		assertEquals("8K3D", text(form, R.id.complain_inquiry_query_code));
	}

	@Test
	public void complaintListOpensTheComplaintDetail() {
		// An empty code is accepted here because the complaint tab does not ask for one.
		ProxyActivity list = query(openForm(0), "");
		Host.waitFor(() -> ((ListView) list.findViewById(R.id.case_inquiry_case_list)).getChildCount() == 2);
		assertEquals("最近五次信访记录", text(list, R.id.head_text_text));
		assertTrue(shown(list).containsAll(List.of("渝中区信访办公室", "2014-03-12", "来信", "重庆市公安局信访处", "来访")));

		// The list screen carries its own query-code field and button, which open the detail of
		// one complaint.
		type(list, R.id.complain_inquiry_query_code, "a1b2");
		list.findViewById(R.id.complain_inquiry_button_query).performClick();
		ProxyActivity detail = host.next(list);
		Host.waitFor(() -> detail.findViewById(R.id.case_inquiry_case_submit).getVisibility() == View.VISIBLE);
		Host.waitFor(() -> ((ListView) detail.findViewById(R.id.case_inquiry_case_list)).getChildCount() == 2);
		assertTrue(shown(detail).containsAll(List.of("详情", "来信", "已办结", "渝中区公安分局", "023-63751234",
				"重庆市渝中区中山一路88号", "400010", "时间：2014-03-13", "办理情况：已受理，转解放碑派出所办理",
				"时间：2014-03-25", "办理情况：已书面答复信访人，办结")));
		ListView records = (ListView) detail.findViewById(R.id.case_inquiry_case_list);
		// Only the last processing record shows last_item_marker.
		assertEquals(View.GONE, records.getChildAt(0).findViewById(R.id.last_item_marker).getVisibility());
		assertEquals(View.VISIBLE, records.getChildAt(1).findViewById(R.id.last_item_marker).getVisibility());
	}

	@Test
	public void caseDetailShowsFieldsAndFeedback() {
		ProxyActivity detail = query(openForm(1), "8k3d");
		Host.waitFor(() -> ((ListView) detail.findViewById(R.id.case_inquiry_case_list)).getChildCount() == 2);
		assertTrue(shown(detail).containsAll(List.of(ID, "已立案", "解放碑派出所", "023-63700110", "重庆市渝中区民族路166号",
				"400010", "反馈时间：2014-03-15", "投诉内容：盗窃", "反馈单位：解放碑派出所", "反馈内容：已受理，正在调查",
				"反馈时间：2014-04-02", "反馈单位：渝中区公安分局刑侦支队", "反馈内容：嫌疑人已抓获，赃物已追回")));
	}

	@Test
	public void invalidInputShowsItsToastAndSendsNothing() {
		ProxyActivity form = openForm(1);
		// Rejected IDs: empty, 13 characters, and 18 characters that differ from ID only in the
		// last one; all give the same toast.
		for (String id : new String[] { "", "1101051949123", "110105194912310021" }) {
			type(form, R.id.complain_inquiry_id_card, id);
			form.findViewById(R.id.complain_inquiry_button_query).performClick();
			assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
		}
		type(form, R.id.complain_inquiry_id_card, ID);
		// With a valid ID, both an empty code and a three-character code are refused.
		for (String code : new String[] { "", "8K3" }) {
			type(form, R.id.complain_inquiry_query_code, code);
			form.findViewById(R.id.complain_inquiry_button_query).performClick();
			assertEquals("请输入正确的查询编号", ShadowToast.getTextOfLatestToast());
		}
		// A refused query starts no screen and saves no ID to history.
		assertNull(shadowOf(form).getNextStartedActivity());
		assertTrue(HistoryManager.getInstance(form).getIdCardHistory().isEmpty());
	}

	@Test
	public void feedbackOnlyWhenFlaggedAndNotFoundToasts() {
		// The case for 5m7p shows its station but no feedback list.
		ProxyActivity noFeedback = query(openForm(1), "5m7p");
		assertTrue(shown(noFeedback).contains("朝天门派出所"));
		assertEquals(View.GONE, noFeedback.findViewById(R.id.case_inquiry_case_list).getVisibility());

		ProxyActivity form = openForm(1);
		type(form, R.id.complain_inquiry_id_card, ID);
		type(form, R.id.complain_inquiry_query_code, "ZZZZ");
		form.findViewById(R.id.complain_inquiry_button_query).performClick();
		// An unknown code still opens the detail screen, which shows the not-found toast and keeps
		// its content hidden.
		ProxyActivity unknown = host.next(form);
		Host.waitFor(() -> "没有查询到相关记录".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(shown(unknown).contains("朝天门派出所"));
		assertEquals(View.GONE, unknown.findViewById(R.id.case_inquiry_case_submit).getVisibility());
	}
}
