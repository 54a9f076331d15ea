/*
 * Wraps the household-registration progress response: a list of Hkbljd records plus a message
 * string and an int status that starts at 2. The list starts empty rather than null, so callers
 * can iterate it before anything is added; setHkbljdList replaces it with whatever list is passed,
 * including null.
 */
package com.cmcc.wificity.police.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/***************************************
 * 【户口办理进度】Bean
 ***************************************/
public class HkbljdList implements Serializable {
	private static final long serialVersionUID = -1656580452940568441L;
	private List<Hkbljd> hkbljdList = new ArrayList<Hkbljd>(); 
	private String msg;
	private int status = 2;


	public List<Hkbljd> getHkbljdList() {
		return hkbljdList;
	}

	public String getMsg() {
		return msg;
	}

	public int getStatus() {
		return status;
	}

	public void setHkbljdList(List<Hkbljd> hkbljdList) {
		this.hkbljdList = hkbljdList;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
