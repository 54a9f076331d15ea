/*
 * Carries a vehicle violation query result: a list of Jdcwzxx records, a message and an int status
 * that reads 2 until set. The list is created empty, so a response with no violations yields an
 * empty list rather than null, unless setJdcwzxxList is given null.
 */
package com.cmcc.wificity.police.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/***************************************
 * 车辆违章信息
 ***************************************/
public class JdcwzxxList implements Serializable {
	private static final long serialVersionUID = -6461452844336369427L;
	private List<Jdcwzxx> jdcwzxxList = new ArrayList<Jdcwzxx>(); // 车辆违章信息
	private String msg;
	private int status = 2;

	public List<Jdcwzxx> getJdcwzxxList() {
		return jdcwzxxList;
	}

	public String getMsg() {
		return msg;
	}

	public int getStatus() {
		return status;
	}

	public void setJdcwzxxList(List<Jdcwzxx> jdcwzxxList) {
		this.jdcwzxxList = jdcwzxxList;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
