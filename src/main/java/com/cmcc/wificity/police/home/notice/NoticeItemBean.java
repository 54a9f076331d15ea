/*
 * Holds one notice entry as five strings. NoticeActivity shows sqfbdw, pzfbsj and jqtsnr (the last
 * as HTML), and NoticeMainActivity copies jqtsid, sqfbdw, pzfbsj and jqtsnr into a CmsNews.
 */
package com.cmcc.wificity.police.home.notice;

import java.io.Serializable;

public class NoticeItemBean implements Serializable{

    /**
     * Fixed so serialized instances stay readable after recompiling, as NoticeListBean holds these
     * in its serializable list.
     */
    private static final long serialVersionUID = 1519373409240492964L;
    private String jqtsid;
    private String jqtsnr;
    private String pzfbsj;
    private String sqfbdw;
    private String unitname;

    public String getJqtsid() {
	return jqtsid;
    }
    public String getJqtsnr() {
	return jqtsnr;
    }
    public String getPzfbsj() {
	return pzfbsj;
    }
    public String getSqfbdw() {
	return sqfbdw;
    }
    public String getUnitname() {
	return unitname;
    }
    public void setJqtsid(String jqtsid) {
	this.jqtsid = jqtsid;
    }
    public void setJqtsnr(String jqtsnr) {
	this.jqtsnr = jqtsnr;
    }
    public void setPzfbsj(String pzfbsj) {
	this.pzfbsj = pzfbsj;
    }
    public void setSqfbdw(String sqfbdw) {
	this.sqfbdw = sqfbdw;
    }
    public void setUnitname(String unitname) {
	this.unitname = unitname;
    }
}
