/*
 * Carries one notice query response: a status, a message, a service name and the jqtslist of
 * NoticeItemBean entries that both notice activities read.
 */
package com.cmcc.wificity.police.home.notice;

import java.io.Serializable;
import java.util.List;

public class NoticeListBean implements Serializable {

	private static final long serialVersionUID = -6364360828714646016L;
	private String serviceName;
	/**
	 * Defaults to 2, so a response that never sets status fails the callbacks' status == 1 check.
	 */
	private int status = 2;
	private String msg;
	private List<NoticeItemBean> jqtslist;

	public List<NoticeItemBean> getJqtslist() {
		return jqtslist;
	}
	public void setJqtslist(List<NoticeItemBean> jqtslist) {
		this.jqtslist = jqtslist;
	}
	public String getMsg() {
		return msg;
	}
	public String getServiceName() {
		return serviceName;
	}
	public int getStatus() {
		return status;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	public void setStatus(int status) {
		this.status = status;
	}


}
