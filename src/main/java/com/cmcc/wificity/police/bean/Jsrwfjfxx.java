/*
 * Holds a driver's penalty-point record, with the points already recorded kept as a string in jfz,
 * together with a message and an int status for the response. Fields are set and read through
 * plain accessors with no checks, so unset strings read as null and status reads 2 until setStatus
 * is called.
 */
package com.cmcc.wificity.police.bean;

import java.io.Serializable;

/***************************************
 * 驾驶人违法记分信息--驾驶人违法记分信息Bean
 ***************************************/
public class Jsrwfjfxx implements Serializable {
	private static final long serialVersionUID = 4536536736192659373L;

	private String dabh;  //档案编号
	private String jfz;  //记分分数（已记）
	private String msg;  //错误信息
	private String sfzh;  //身份证号
	private String xm;  //姓名
	private int status = 2; // 服务器返回数据的状态

	public String getDabh() {
		return dabh;
	}

	public String getJfz() {
		return jfz;
	}

	public String getMsg() {
		return msg;
	}

	public String getSfzh() {
		return sfzh;
	}

	public int getStatus() {
		return status;
	}

	public String getXm() {
		return xm;
	}

	public void setDabh(String dabh) {
		this.dabh = dabh;
	}

	public void setJfz(String jfz) {
		this.jfz = jfz;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setSfzh(String sfzh) {
		this.sfzh = sfzh;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}

}
