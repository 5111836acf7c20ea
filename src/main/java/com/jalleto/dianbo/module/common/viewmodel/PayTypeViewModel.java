/*
 * View model for the pay-type dialog binding; it adds no behaviour, and its initData override only
 * delegates to BaseViewModel, which calls it from the constructor.
 */
package com.jalleto.dianbo.module.common.viewmodel;

import com.jalleto.dianbo.module.common.databinding.CommonDialogPaytypeBinding;
import com.jalleto.dianbo.module.common.enums.LoadState;

public class PayTypeViewModel extends BaseViewModel<CommonDialogPaytypeBinding> {

    public PayTypeViewModel(CommonDialogPaytypeBinding binding) {
        super(binding);
    }

    @Override
    protected void initData(LoadState loadState) {
        super.initData(loadState);
    }
}
