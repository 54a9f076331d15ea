/*
 * Holds one result of an exit-entry application progress lookup as plain string fields plus an int
 * status, filled through setters and read back through getters. It implements Serializable, so an
 * instance can be passed or stored whole, and the fixed serialVersionUID keeps serialized
 * instances readable while the field layout stays compatible. No method checks or converts a
 * value: dates, ID numbers and stage codes stay exactly the strings given to the setters, and any
 * field never set reads back as null.
 */
package com.cmcc.wificity.police.bean;

import java.io.Serializable;

/***************************************
 * 出入境办理进度查询Bean
 ***************************************/
public class Crjblxx implements Serializable {
	private static final long serialVersionUID = -7838279729727274608L;
	private String bljddm; // 办理阶段代码
	private String bljdzw; // 办理阶段中文
	private String cjsy; // 出境事由
	private String csrq; // 出生日期
	private String gzdw; // 工作单位
	private String msg;  // 错误信息
	private String qwd;  // 前往地
	private String sczj; // 上次证件
	private String sfz;  // 身份证号
	private String sqrq; // 申请日期
	private String xb;   // 性别
	private String ywxm; // 英文姓名
	private String zwxm; // 中文姓名
	private String zz;   // 住址
	/**
	 * Starts at 2 rather than 0, so a bean whose status was never set still reads 2; what each
	 * status value means is decided by the code that sets and reads it.
	 */
	private int status = 2;

	public String getBljddm() {
		return bljddm;
	}

	public String getBljdzw() {
		return bljdzw;
	}

	public String getCjsy() {
		return cjsy;
	}

	public String getCsrq() {
		return csrq;
	}

	public String getGzdw() {
		return gzdw;
	}

	public String getMsg() {
		return msg;
	}

	public String getQwd() {
		return qwd;
	}

	public String getSczj() {
		return sczj;
	}

	public String getSfz() {
		return sfz;
	}

	public String getSqrq() {
		return sqrq;
	}

	public int getStatus() {
		return status;
	}

	public String getXb() {
		return xb;
	}

	public String getYwxm() {
		return ywxm;
	}

	public String getZwxm() {
		return zwxm;
	}

	public String getZz() {
		return zz;
	}

	public void setBljddm(String bljddm) {
		this.bljddm = bljddm;
	}

	public void setBljdzw(String bljdzw) {
		this.bljdzw = bljdzw;
	}

	public void setCjsy(String cjsy) {
		this.cjsy = cjsy;
	}

	public void setCsrq(String csrq) {
		this.csrq = csrq;
	}

	public void setGzdw(String gzdw) {
		this.gzdw = gzdw;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setQwd(String qwd) {
		this.qwd = qwd;
	}

	public void setSczj(String sczj) {
		this.sczj = sczj;
	}

	public void setSfz(String sfz) {
		this.sfz = sfz;
	}

	public void setSqrq(String sqrq) {
		this.sqrq = sqrq;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setXb(String xb) {
		this.xb = xb;
	}

	public void setYwxm(String ywxm) {
		this.ywxm = ywxm;
	}

	public void setZwxm(String zwxm) {
		this.zwxm = zwxm;
	}

	public void setZz(String zz) {
		this.zz = zz;
	}

}
