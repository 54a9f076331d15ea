/*
 * Holds one violation entry from a driver query: the same fields as Jdcwzxx except the plate type
 * hpzl, each with a plain getter and setter. Values are kept as given, so the points in ncwfjf
 * stay a string and any unset field reads as null; JsrwzxxList collects these entries.
 */
package com.cmcc.wificity.police.bean;

import java.io.Serializable;

/***************************************
 * 车辆违章信息--驾驶人违章信息Bean
 ***************************************/
public class Jsrwzxx implements Serializable {
	private static final long serialVersionUID = 4327646911471655253L;

	private String clbmmc; //车辆品牌名称 
	private String ncwfjf; //记分分数 
	private String wfdd; //违法地点 
	private String wfddxx; //违法地点信息 
	private String wfsj; //违法时间 
	private String wfxw; //违法行为 
	public String getClbmmc() {
		return clbmmc;
	}
	public String getNcwfjf() {
		return ncwfjf;
	}
	public String getWfdd() {
		return wfdd;
	}
	public String getWfddxx() {
		return wfddxx;
	}
	public String getWfsj() {
		return wfsj;
	}
	public String getWfxw() {
		return wfxw;
	}
	public void setClbmmc(String clbmmc) {
		this.clbmmc = clbmmc;
	}
	public void setNcwfjf(String ncwfjf) {
		this.ncwfjf = ncwfjf;
	}
	public void setWfdd(String wfdd) {
		this.wfdd = wfdd;
	}
	public void setWfddxx(String wfddxx) {
		this.wfddxx = wfddxx;
	}
	public void setWfsj(String wfsj) {
		this.wfsj = wfsj;
	}
	public void setWfxw(String wfxw) {
		this.wfxw = wfxw;
	}

}
