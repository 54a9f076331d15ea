/*
 * Serializable row for one complaint in ComplainListBean's list, holding four strings through
 * plain accessors.
 */
package com.cmcc.wificity.police.home.complaincase.bean;

import java.io.Serializable;

/**
 * 投诉信息列表Item
 */
public class ComplainListItem implements Serializable {

	private static final long serialVersionUID = -107727287276072606L;
	/** 接收单位名称 **/
	private String jsdwmc;
	/** 投诉编号 **/
	private String xfid;
	/** 投诉类型名称 **/
	private String xflxmc;
	/** 投诉时间 **/
	private String xfsj;
	public String getJsdwmc() {
		return jsdwmc;
	}
	public String getXfid() {
		return xfid;
	}
	public String getXflxmc() {
		return xflxmc;
	}
	/**
	 * xfsj is returned exactly as set, as text, so ordering complaints by time depends on parsing
	 * its format.
	 */
	public String getXfsj() {
		return xfsj;
	}
	public void setJsdwmc(String jsdwmc) {
		this.jsdwmc = jsdwmc;
	}
	public void setXfid(String xfid) {
		this.xfid = xfid;
	}
	public void setXflxmc(String xflxmc) {
		this.xflxmc = xflxmc;
	}
	public void setXfsj(String xfsj) {
		this.xfsj = xfsj;
	}
	
	
}
