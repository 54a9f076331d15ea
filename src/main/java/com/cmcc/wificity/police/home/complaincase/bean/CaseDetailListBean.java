/*
 * Serializable holder for one case's detail result: a status code, message and service name, a set
 * of flat string fields about the report and its handling, and a list of CaseDetailListItem rows.
 * Each field is only stored and returned by its own getter and setter, and no method checks,
 * converts or combines values, so callers must deal with nulls themselves. The row list starts
 * empty rather than null, and status starts at 2, so a bean that was never filled reads as status
 * 2 with no rows.
 */
package com.cmcc.wificity.police.home.complaincase.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 接/报警信息-警情详细信息 返回数据
 */
public class CaseDetailListBean implements Serializable {

	/**
	 * Fixed version tag for Java serialization; changing it makes instances serialized earlier
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1246234914031283834L;

	/**
	 * Stays 2 until setStatus is called, so an untouched bean can be told apart from one
	 * explicitly given 0.
	 */
	private int status = 2;
	/**
	 * msg and serviceName have no initial value and stay null until their setters run.
	 */
	private String msg;
	private String serviceName;
	
	private String bjr_sfz;
	/** 报警ID **/
	private String bjid;
	/**报警卡号**/
	private String bjkh;
	/** 报警电话 **/
	private String dhhm;
	/** 报警地址 **/
	private String dwdz;
	/**接警编号**/
	private String jjbh;
	/** 警情处置单位邮政编码 **/
	private String yzbm;
	/** 警情处置单位编码 **/
	private String jqczdwbm;
	/** 警情状态（中文说明） **/
	private String jqzt;
	/**警情状态编码**/
	private String jqztbm;
	/**案件类型**/
	private String ajlx;
	/**是否超警超时或者强攻**/
	private String sfcjssg;
	/** 修改单位邮政编码 **/
	private String xgdw;
	/** 处理意见**/
	private String clyj;
	/**考核评价**/
	private String kfpj;
	/**考核扣分：**/
	private String kfss;
	/**状态说明**/
	private String ztsm;
	/** 状态说明编码 **/
	private String ztsmbm;
	/**状态说明详情**/
	private String ztsmxq;
	/** 明细集合，参见案件查询List结构 **/
	private List<CaseDetailListItem> ajcxList = new ArrayList<CaseDetailListItem>();
	/**
	 * Returns the live list, not a copy, so adding or removing rows through it changes this bean's
	 * contents.
	 */
	public List<CaseDetailListItem> getAjcxList() {
		return ajcxList;
	}
	public String getAjlx() {
		return ajlx;
	}
	public String getBjid() {
		return bjid;
	}
	public String getBjkh() {
		return bjkh;
	}
	public String getBjr_sfz() {
		return bjr_sfz;
	}
	public String getClyj() {
		return clyj;
	}
	public String getDhhm() {
		return dhhm;
	}
	public String getDwdz() {
		return dwdz;
	}
	public String getJjbh() {
		return jjbh;
	}
	public String getJqczdwbm() {
		return jqczdwbm;
	}
	public String getJqzt() {
		return jqzt;
	}
	public String getJqztbm() {
		return jqztbm;
	}
	public String getKfpj() {
		return kfpj;
	}
	public String getKfss() {
		return kfss;
	}
	public String getMsg() {
		return msg;
	}
	public String getServiceName() {
		return serviceName;
	}
	public String getSfcjssg() {
		return sfcjssg;
	}
	public int getStatus() {
		return status;
	}
	public String getXgdw() {
		return xgdw;
	}
	public String getYzbm() {
		return yzbm;
	}
	public String getZtsm() {
		return ztsm;
	}
	public String getZtsmbm() {
		return ztsmbm;
	}
	public String getZtsmxq() {
		return ztsmxq;
	}
	/**
	 * Replaces the list reference outright; passing null makes getAjcxList return null instead of
	 * the initial empty list.
	 */
	public void setAjcxList(List<CaseDetailListItem> ajcxList) {
		this.ajcxList = ajcxList;
	}
	public void setAjlx(String ajlx) {
		this.ajlx = ajlx;
	}
	public void setBjid(String bjid) {
		this.bjid = bjid;
	}
	public void setBjkh(String bjkh) {
		this.bjkh = bjkh;
	}
	public void setBjr_sfz(String bjr_sfz) {
		this.bjr_sfz = bjr_sfz;
	}
	public void setClyj(String clyj) {
		this.clyj = clyj;
	}
	public void setDhhm(String dhhm) {
		this.dhhm = dhhm;
	}
	public void setDwdz(String dwdz) {
		this.dwdz = dwdz;
	}
	public void setJjbh(String jjbh) {
		this.jjbh = jjbh;
	}
	public void setJqczdwbm(String jqczdwbm) {
		this.jqczdwbm = jqczdwbm;
	}
	public void setJqzt(String jqzt) {
		this.jqzt = jqzt;
	}
	public void setJqztbm(String jqztbm) {
		this.jqztbm = jqztbm;
	}
	public void setKfpj(String kfpj) {
		this.kfpj = kfpj;
	}
	public void setKfss(String kfss) {
		this.kfss = kfss;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	public void setSfcjssg(String sfcjssg) {
		this.sfcjssg = sfcjssg;
	}
	/**
	 * Overwrites the default of 2 with any int, since no range is enforced.
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	public void setXgdw(String xgdw) {
		this.xgdw = xgdw;
	}
	public void setYzbm(String yzbm) {
		this.yzbm = yzbm;
	}
	public void setZtsm(String ztsm) {
		this.ztsm = ztsm;
	}
	public void setZtsmbm(String ztsmbm) {
		this.ztsmbm = ztsmbm;
	}
	public void setZtsmxq(String ztsmxq) {
		this.ztsmxq = ztsmxq;
	}

	
}
