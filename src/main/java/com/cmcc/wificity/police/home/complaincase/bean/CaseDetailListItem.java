/*
 * Serializable row of string fields for one entry in CaseDetailListBean's ajcxList. Each field is
 * read and written only through its own getter and setter with no parsing, so every value stays a
 * raw string and is null until set.
 */
package com.cmcc.wificity.police.home.complaincase.bean;

import java.io.Serializable;

/**
 * 案件信息集合
 */
public class CaseDetailListItem implements Serializable {

	/**
	 * Version tag for Java serialization; altering it breaks reading rows serialized earlier.
	 */
	private static final long serialVersionUID = -4637712012909567478L;
	/**当前警情状态**/
	private String dqjqzt;
	/**地址 **/
	private String dwdz;
	/** 反馈部门编码 **/
	private String fk_dwbm;
	/** 反馈内容 **/
	private String fk_nr;
	/** 反馈时间 **/
	private String fk_sj;
	/** 立案警情操作单位编码 **/
	private String lc_ysldwbm;
	/** 审核 **/
	private String sh1;
	/** 受案级别编码 **/
	private String ssjbbm;
	/**受案类别编码**/
	private String sslbbm;
	/**受案类别名称**/
	private String sslbmc;
	/** 受案状态 **/
	private String sszt;
	/**反馈单位名称**/
	private String unitname;
	/**单位邮政编码**/
	private String yzbm;
	public String getDqjqzt() {
		return dqjqzt;
	}
	/**
	 * dwdz and yzbm here are separate per-row values, and nothing keeps them in step with the
	 * fields of the same names in CaseDetailListBean.
	 */
	public String getDwdz() {
		return dwdz;
	}
	public String getFk_dwbm() {
		return fk_dwbm;
	}
	public String getFk_nr() {
		return fk_nr;
	}
	/**
	 * fk_sj is kept as text, not a date type, so sorting or comparing rows by time depends on
	 * whatever format the string carries.
	 */
	public String getFk_sj() {
		return fk_sj;
	}
	public String getLc_ysldwbm() {
		return lc_ysldwbm;
	}
	public String getSh1() {
		return sh1;
	}
	public String getSsjbbm() {
		return ssjbbm;
	}
	public String getSslbbm() {
		return sslbbm;
	}
	public String getSslbmc() {
		return sslbmc;
	}
	public String getSszt() {
		return sszt;
	}
	public String getUnitname() {
		return unitname;
	}
	public String getYzbm() {
		return yzbm;
	}
	public void setDqjqzt(String dqjqzt) {
		this.dqjqzt = dqjqzt;
	}
	public void setDwdz(String dwdz) {
		this.dwdz = dwdz;
	}
	public void setFk_dwbm(String fk_dwbm) {
		this.fk_dwbm = fk_dwbm;
	}
	public void setFk_nr(String fk_nr) {
		this.fk_nr = fk_nr;
	}
	public void setFk_sj(String fk_sj) {
		this.fk_sj = fk_sj;
	}
	public void setLc_ysldwbm(String lc_ysldwbm) {
		this.lc_ysldwbm = lc_ysldwbm;
	}
	public void setSh1(String sh1) {
		this.sh1 = sh1;
	}
	public void setSsjbbm(String ssjbbm) {
		this.ssjbbm = ssjbbm;
	}
	public void setSslbbm(String sslbbm) {
		this.sslbbm = sslbbm;
	}
	public void setSslbmc(String sslbmc) {
		this.sslbmc = sslbmc;
	}
	public void setSszt(String sszt) {
		this.sszt = sszt;
	}
	public void setUnitname(String unitname) {
		this.unitname = unitname;
	}
	public void setYzbm(String yzbm) {
		this.yzbm = yzbm;
	}
	
	
}
