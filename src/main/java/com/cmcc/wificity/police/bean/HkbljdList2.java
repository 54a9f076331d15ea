/*
 * Same wrapper shape as HkbljdList, but for Hkbljd2 records: an initially empty list, a message
 * and a status that starts at 2. The setter stores the given list reference as is, so a null
 * argument makes getHkbljdList return null.
 */
package com.cmcc.wificity.police.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HkbljdList2 implements Serializable {
	private static final long serialVersionUID = -1656580452940568441L;
	private List<Hkbljd2> hkbljdList = new ArrayList<Hkbljd2>(); 
	private String msg;
	private int status = 2;


	public List<Hkbljd2> getHkbljdList() {
		return hkbljdList;
	}

	public String getMsg() {
		return msg;
	}

	public int getStatus() {
		return status;
	}

	public void setHkbljdList(List<Hkbljd2> hkbljdList) {
		this.hkbljdList = hkbljdList;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
