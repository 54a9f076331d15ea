/*
 * Carries one car query result from PostRequest.parse to its callers, and being Serializable it
 * can travel in an Intent or Bundle. The parser always sets msg, serviceName and status. It fills
 * the remaining string fields only when status is 1 and the JJYW object is present, so on any
 * other result they stay null.
 */
package com.cmcc.wificity.police.home.car.bean;

import java.io.Serializable;

public class CarInfoBean implements Serializable {
	/**
	 * Fixed so that serialized instances stay readable after compatible changes to the fields.
	 */
	private static final long serialVersionUID = -3245640275251646762L;
	private String cgbm;
	private String cx;
	private String gcmc;
	private String hint;
	private String hphm;
	private String hpzl;
	private String hpzlmc;
	private String msg;
	private String rq;
	private String sbrq;
	private String serviceName;
	private String sfzjhm;
	private String spjg;
	private String splx;
	/**
	 * Starts at 2, the same value the parser uses when a response has no STATUS key, so an
	 * untouched bean and a response without a status read alike.
	 */
	private int status = 2;
	private String xm;
	public String getCgbm() {
		return cgbm;
	}
	public String getCx() {
		return cx;
	}
	public String getGcmc() {
		return gcmc;
	}
	public String getHint() {
		return hint;
	}
	public String getHphm() {
		return hphm;
	}
	public String getHpzl() {
		return hpzl;
	}
	public String getHpzlmc() {
		return hpzlmc;
	}
	public String getMsg() {
		return msg;
	}
	public String getRq() {
		return rq;
	}
	public String getSbrq() {
		return sbrq;
	}
	public String getServiceName() {
		return serviceName;
	}
	public String getSfzjhm() {
		return sfzjhm;
	}
	public String getSpjg() {
		return spjg;
	}
	public String getSplx() {
		return splx;
	}
	public int getStatus() {
		return status;
	}
	public String getXm() {
		return xm;
	}
	public void setCgbm(String cgbm) {
		this.cgbm = cgbm;
	}
	public void setCx(String cx) {
		this.cx = cx;
	}
	public void setGcmc(String gcmc) {
		this.gcmc = gcmc;
	}
	public void setHint(String hint) {
		this.hint = hint;
	}
	public void setHphm(String hphm) {
		this.hphm = hphm;
	}
	public void setHpzl(String hpzl) {
		this.hpzl = hpzl;
	}
	public void setHpzlmc(String hpzlmc) {
		this.hpzlmc = hpzlmc;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setRq(String rq) {
		this.rq = rq;
	}
	public void setSbrq(String sbrq) {
		this.sbrq = sbrq;
	}
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	public void setSfzjhm(String sfzjhm) {
		this.sfzjhm = sfzjhm;
	}
	public void setSpjg(String spjg) {
		this.spjg = spjg;
	}
	public void setSplx(String splx) {
		this.splx = splx;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setXm(String xm) {
		this.xm = xm;
	}
}
