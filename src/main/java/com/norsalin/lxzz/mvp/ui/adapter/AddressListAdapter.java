/*
 * Shows each saved address as a row with name, phone, detail text and a default tag. The phone is
 * passed through CommonlyUtil.phoneSecrecy. The edit icon starts EditAddressActivity through the
 * host AddressListActivity, passing the row's AddressBean as "data" and 1 as "tag". The result
 * therefore returns to that activity under its REQUEST_EDIT_CODE.
 */
package com.norsalin.lxzz.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.AddressBean;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.LogicUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.mvp.ui.activity.address.AddressListActivity;
import com.norsalin.lxzz.mvp.ui.activity.address.EditAddressActivity;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    AddressListActivity mAddressListActivity;


    public AddressListAdapter(List<AddressBean> data, AddressListActivity addressListActivity) {
        super(R.layout.item_addresslist, data);
        mAddressListActivity = addressListActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean homeBean) {
        TextView tvDefultTag = helper.getView(R.id.tv_defult_tag);
        ImageView iv = helper.getView(R.id.iv_edit);
        // The listener is replaced on every bind, so a recycled row opens the address it now
        // shows.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RepeatClickUtil.isFastDoubleClick())
                    return;
                Intent intent = new Intent(getContext(), EditAddressActivity.class);
                intent.putExtra("data", homeBean);
                intent.putExtra("tag", 1);
                mAddressListActivity.startActivityForResult(intent, mAddressListActivity.REQUEST_EDIT_CODE);
            }
        });
        // Name, phone and detail are written only when non-empty; an empty value leaves the view's
        // current text as it is.
        if (VerificationUtil.checkStringIsNotEmpty(homeBean.getName())) {
            helper.setText(R.id.tv_name, homeBean.getName());
        }
        if (VerificationUtil.checkStringIsNotEmpty(homeBean.getPhone())) {
            helper.setText(R.id.tv_phone, CommonlyUtil.phoneSecrecy(homeBean.getPhone()));
        }

        // The tag's visibility is set both ways because rows are reused.
        if (LogicUtil.isDefultAddress(homeBean.getIsDefault())) {
            tvDefultTag.setVisibility(View.VISIBLE);
        } else {
            tvDefultTag.setVisibility(View.GONE);
        }
        if (VerificationUtil.checkStringIsNotEmpty(homeBean.getDetailed())) {
            helper.setText(R.id.tv_info_address, homeBean.getDetailed());
        }
    }
}
