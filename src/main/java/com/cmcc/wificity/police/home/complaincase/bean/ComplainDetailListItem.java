/*
 * Serializable row of string fields for one complaint entry in ComplainDetailListBean's xfxxList.
 * Each field has one getter and one setter that store and return the value unchanged, so nothing
 * is parsed, trimmed or defaulted and every field is null until set. Related values such as a
 * status code and its display name are set independently and are not checked against each other.
 */
package com.cmcc.wificity.police.home.complaincase.bean;

import java.io.Serializable;

/**
 * 投诉信息集合Item
 */
public class ComplainDetailListItem implements Serializable {

	/**
	 * Serialization version tag; changing it stops rows serialized earlier from loading.
	 */
	private static final long serialVersionUID = 8862449197664438872L;
	/**当前受理单位名称**/
	private String bldwmc;
	/**办理情况**/
	private String blqk;
	/**办理期限**/
	private String blqx;
	/**办理日期**/
	private String blrq;
	/**操作类型**/
	private String czlx;
	/**单位电话**/
	private String dwdh;
	/** 单位地址 **/
	private String dwdz;
	/** 单位名称 **/
	private String dwmc;
	/** 考核评价 **/
	private String kfpj;
	/**
	 * Like the documented fields, kfss, kfxf and xqbl are stored as plain strings with no format
	 * check.
	 */
	private String kfss;
	private String kfxf;
	/** 投诉编号 **/
	private String xfid;
	/** 投诉类型编码 **/
	private String xflxbm;
	/** 投诉类型名称 **/
	private String xflxmc;
	/**状态**/
	private String xfzt;
	/**状态名称**/
	private String xfztmc;
	/**状态说明名称**/
	private String xfztsmmc;
	/**状态说明详情**/
	private String xfztsmxq;
	private String xqbl;
	/** 邮政编码 **/
	private String yzbm;
	public String getBldwmc() {
		return bldwmc;
	}
	public String getBlqk() {
		return blqk;
	}
	/**
	 * blqx and blrq are kept as text, so comparing them as dates depends on the caller parsing
	 * their format.
	 */
	public String getBlqx() {
		return blqx;
	}
	public String getBlrq() {
		return blrq;
	}
	public String getCzlx() {
		return czlx;
	}
	public String getDwdh() {
		return dwdh;
	}
	public String getDwdz() {
		return dwdz;
	}
	public String getDwmc() {
		return dwmc;
	}
	public String getKfpj() {
		return kfpj;
	}
	public String getKfss() {
		return kfss;
	}
	public String getKfxf() {
		return kfxf;
	}
	public String getXfid() {
		return xfid;
	}
	public String getXflxbm() {
		return xflxbm;
	}
	public String getXflxmc() {
		return xflxmc;
	}
	/**
	 * xfzt and xfztmc are set separately, and nothing here keeps a status value and its name in
	 * agreement.
	 */
	public String getXfzt() {
		return xfzt;
	}
	public String getXfztmc() {
		return xfztmc;
	}
	public String getXfztsmmc() {
		return xfztsmmc;
	}
	public String getXfztsmxq() {
		return xfztsmxq;
	}
	public String getXqbl() {
		return xqbl;
	}
	public String getYzbm() {
		return yzbm;
	}
	public void setBldwmc(String bldwmc) {
		this.bldwmc = bldwmc;
	}
	public void setBlqk(String blqk) {
		this.blqk = blqk;
	}
	public void setBlqx(String blqx) {
		this.blqx = blqx;
	}
	public void setBlrq(String blrq) {
		this.blrq = blrq;
	}
	public void setCzlx(String czlx) {
		this.czlx = czlx;
	}
	public void setDwdh(String dwdh) {
		this.dwdh = dwdh;
	}
	public void setDwdz(String dwdz) {
		this.dwdz = dwdz;
	}
	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}
	public void setKfpj(String kfpj) {
		this.kfpj = kfpj;
	}
	public void setKfss(String kfss) {
		this.kfss = kfss;
	}
	public void setKfxf(String kfxf) {
		this.kfxf = kfxf;
	}
	public void setXfid(String xfid) {
		this.xfid = xfid;
	}
	public void setXflxbm(String xflxbm) {
		this.xflxbm = xflxbm;
	}
	public void setXflxmc(String xflxmc) {
		this.xflxmc = xflxmc;
	}
	public void setXfzt(String xfzt) {
		this.xfzt = xfzt;
	}
	public void setXfztmc(String xfztmc) {
		this.xfztmc = xfztmc;
	}
	public void setXfztsmmc(String xfztsmmc) {
		this.xfztsmmc = xfztsmmc;
	}
	public void setXfztsmxq(String xfztsmxq) {
		this.xfztsmxq = xfztsmxq;
	}
	public void setXqbl(String xqbl) {
		this.xqbl = xqbl;
	}
	public void setYzbm(String yzbm) {
		this.yzbm = yzbm;
	}

	}
