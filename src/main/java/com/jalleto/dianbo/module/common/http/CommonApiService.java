/*
 * Retrofit interface with two RxJava Observable calls, each result wrapped in BaseModel. One call
 * lists payment types, and the other posts an order's payment request.
 */
package com.jalleto.dianbo.module.common.http;

import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.PayTypeModel;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit API of the common module (payment types and payment parameters).
 */
public interface CommonApiService {

    @GET("payment/typeList")
    Observable<BaseModel<List<PayTypeModel>>> getPaymentPayList();

    @FormUrlEncoded
    @POST("payment/pay")
    Observable<BaseModel<String>> getPaymentPay(@Field("orderNo") String orderNo, @Field("payType") int payType,
                                                @Field("extraData") String extraData, @Field("id") int id);
}
