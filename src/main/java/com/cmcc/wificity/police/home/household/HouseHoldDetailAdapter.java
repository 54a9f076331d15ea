/*
 * Renders a list of Hkbljd2 records as detail rows, each showing six labelled fields. getView
 * inflates the hkbljd_item layout only when no recycled view is passed in. It stores a
 * DetailViewHolder in the new view's tag, and later calls read that holder back. Every field falls
 * back to "-" when its value is null or empty.
 */
package com.cmcc.wificity.police.home.household;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cmcc.wificity.police.R;
import com.cmcc.wificity.police.bean.Hkbljd2;
import com.cylalix.wicity.core.StringUtil;

import java.util.List;

public class HouseHoldDetailAdapter extends ArrayAdapter<Hkbljd2> {
	@SuppressWarnings("unused")
	private static final String TAG = HouseHoldDetailAdapter.class.getSimpleName();
	Context context;
	LayoutInflater inflater;
	
	/**
	 * Passes 0 as the layout resource because getView inflates its own layout instead of using
	 * ArrayAdapter's default view.
	 */
	public HouseHoldDetailAdapter(Context context, List<Hkbljd2> objects) {
		super(context, 0, objects);
		inflater = LayoutInflater.from(context);
		this.context = context;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Hkbljd2 data = getItem(position);
		DetailViewHolder holder;
		// A recycled view always carries a holder, because every view this adapter creates gets
		// one in the else branch before it is returned.
		if(convertView != null) {
			holder = (DetailViewHolder) convertView.getTag();
		} else {
			holder = new DetailViewHolder();
			convertView = inflater.inflate(R.layout.hkbljd_item, null);
			holder.approvalNoView = (TextView) convertView.findViewById(R.id.tv_approvalNo);
			holder.idNumberView = (TextView)convertView.findViewById(R.id.tv_sfzh);
			holder.nameView = (TextView)convertView.findViewById(R.id.tv_sqrxm);
			holder.itemNameView = (TextView)convertView.findViewById(R.id.tv_sbsxmc);
			holder.timeView = (TextView)convertView.findViewById(R.id.tv_slsj);
			holder.resultView = (TextView)convertView.findViewById(R.id.tv_spjg);
			convertView.setTag(holder);
		}
		
		// 审批文号
		String approvalNoStr = "-";
		// Each field starts as "-" and is replaced only by a non-empty value. For example, an
		// empty Spwh is shown as the label followed by "-". The same pattern repeats for the five
		// fields below.
		if(!StringUtil.isNullOrEmpty(data.getSpwh())) {
			approvalNoStr = data.getSpwh();
		}
		holder.approvalNoView.setText("审批文号：" + approvalNoStr);
		// 身份证号：
		String idNumberStr = "-";
		if(!StringUtil.isNullOrEmpty(data.getSfzhm())) {
			idNumberStr = data.getSfzhm();
		}
		holder.idNumberView.setText("身份证号：" + idNumberStr);
		// 姓名
		String nameStr = "-";
		if(!StringUtil.isNullOrEmpty(data.getXm())) {
			nameStr = data.getXm();
		}
		holder.nameView.setText("姓名：" + nameStr);
		// 申请事项名称
		String itemNameStr = "-";
		if(!StringUtil.isNullOrEmpty(data.getSbsx())) {
			itemNameStr = data.getSbsx();
		}
		holder.itemNameView.setText("申报事项名称：" + itemNameStr);
		// 受理时间
		String timeStr = "-";
		if(!StringUtil.isNullOrEmpty(data.getSlsj())) {
			timeStr = data.getSlsj();
		}
		// Slsj is shown verbatim here, whereas HouseHoldListAdapter passes it through
		// DateUtil.formatCompactDate.
		holder.timeView.setText("申报时间：" + timeStr);
		// 审批结果
		String resultStr = "-";
		if(!StringUtil.isNullOrEmpty(data.getSpjg())) {
			resultStr = data.getSpjg();
		}
		holder.resultView.setText("审批结果：" + resultStr);
		return convertView;
	}
}
