/*
 * Describes one approval record in a different response shape than Hkbljd: one approval category
 * string instead of a code plus a name, extra name and ID number fields, the sbsx string and an
 * approval result. Each field is a plain string with a getter and setter and no validation, so
 * unset fields read as null; HkbljdList2 holds lists of these records.
 */
package com.cmcc.wificity.police.bean;

import java.io.Serializable;

/***************************************
 * 户口办理审批进度(新接口)
 ***************************************/
public class Hkbljd2 implements Serializable {
	private static final long serialVersionUID = -4170651994287957999L;

	private String slsj;  // 受理时间
	private String splb;// 审批类别
	private String spwh;  // 审批申请号
	private String sqrsfzhm; // 申请人身份证号码
	private String sqrxm; // 申请人中文姓名
	private String xm; // 姓名
	private String sfzhm; // 身份证号码
	private String sbsx;

	public String getSlsj() {
		return slsj;
	}

	public String getSplb() {
		return splb;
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

	public String getXm() {
		return xm;
	}
	public String getSfzhm() {
		return sfzhm;
	}

	public String getSbsx() {
		return sbsx;
	}

	public String getSpjg() {
		return spjg;
	}

	public void setSlsj(String slsj) {
		this.slsj = slsj;
	}

	public void setSplb(String splb) {
		this.splb = splb;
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

	public void setXm(String xm) {
		this.xm = xm;
	}

	public void setSfzhm(String sfzhm) {
		this.sfzhm = sfzhm;
	}

	public void setSbsx(String sbsx) {
		this.sbsx = sbsx;
	}

	public void setSpjg(String spjg) {
		this.spjg = spjg;
	}

	/**
	 * Declared after the accessors; field order in the source does not affect getSpjg and setSpjg
	 * above, which use it like any other field.
	 */
	private String spjg; //审批结果
}
