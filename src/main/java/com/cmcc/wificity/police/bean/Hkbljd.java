/*
 * Describes one household-registration approval record as six string fields, each with a getter
 * and setter and no checks, so unset fields read as null and values keep whatever format the
 * setter received. It is Serializable with a fixed serialVersionUID, so it can be stored or passed
 * whole, and HkbljdList carries a list of these records.
 */
package com.cmcc.wificity.police.bean;

import java.io.Serializable;

/***************************************
 * 户口办理进度
 ***************************************/
public class Hkbljd implements Serializable {
	private static final long serialVersionUID = -4170651994287957999L;

	private String slsj;  // 受理时间
	private String splbbm;// 审批类别编码
	private String splbmc;// 审批类别中文
	private String spwh;  // 审批文号
	private String sqrsfzhm; // 申请人身份证号码
	private String sqrxm; // 申请人中文姓名

	public String getSlsj() {
		return slsj;
	}

	public String getSplbbm() {
		return splbbm;
	}

	public String getSplbmc() {
		return splbmc;
	}

	public String getSpwh() {
		return spwh;
	}

	public String getSqrsfzhm() {
		return sqrsfzhm;
	}

	public String getSqrxm() {
		return sqrxm;
	}

	public void setSlsj(String slsj) {
		this.slsj = slsj;
	}

	public void setSplbbm(String splbbm) {
		this.splbbm = splbbm;
	}

	public void setSplbmc(String splbmc) {
		this.splbmc = splbmc;
	}

	public void setSpwh(String spwh) {
		this.spwh = spwh;
	}

	public void setSqrsfzhm(String sqrsfzhm) {
		this.sqrsfzhm = sqrsfzhm;
	}

	public void setSqrxm(String sqrxm) {
		this.sqrxm = sqrxm;
	}

}
