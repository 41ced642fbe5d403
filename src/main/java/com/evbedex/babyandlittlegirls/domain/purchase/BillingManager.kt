/*
 * Wraps the Play Billing client in flows: one builds the client, one connects it, one queries the
 * monthly subscription, and one opens the purchase screen. Callers get the client from
 * initialization and pass it to startConnection, waiting for true. They then call processPurchases
 * and hand its ProductDetails to launchPurchases. Each flow sends from its callback or block,
 * stays open until its collector cancels, and drops consecutive equal values.
 */
package com.evbedex.babyandlittlegirls.domain.purchase

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.evbedex.babyandlittlegirls.domain.util.encodeBase64
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class BillingManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun initialization(): Flow<BillingResults> = callbackFlow {
        // The listener reads the client through this holder once it has been built
        val billingClientRef = Ref.ObjectRef<BillingClient>()
        // The listener is built before the client because the builder needs it, so it gets this
        // producer scope and the holder filled in below.
        val purchasesUpdatedListener = PurchaseUpdateListener(this, billingClientRef)

        val billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        billingClientRef.element = billingClient

        // Emits the client straight after building; no connection has been started yet, so
        // startConnection has to follow before queries or purchases.
        trySend(BillingResults(billingClient))
        // awaitClose keeps the producer open until the collector cancels; callbackFlow throws if
        // its block returns without it.
        awaitClose()
    }.distinctUntilChanged()

    fun launchPurchases(
        activity: Activity,
        billingClient: BillingClient,
        productDetails: ProductDetails,
        userEmail: String,
    ): Flow<Boolean> = callbackFlow {
        // Only the first subscription offer is used; with no offers the token is null and an empty
        // string is set instead.
        val offerToken = productDetails.subscriptionOfferDetails?.first()?.offerToken
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken ?: "")
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setIsOfferPersonalized(true) // For sending "personalized offer" to Google
            .setObfuscatedAccountId(userEmail.encodeBase64())
            .setObfuscatedProfileId("premi_monthly_subs")
            .build()

        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
        // Emits true only when the billing screen launched with OK; the purchase result itself
        // arrives later through the client's purchases listener.
        trySend(billingResult.responseCode == BillingClient.BillingResponseCode.OK)

        awaitClose()
    }.distinctUntilChanged()

    suspend fun processPurchases(billingClient: BillingClient): Flow<BillingProduct> =
        callbackFlow {
            val params = QueryProductDetailsParams.newBuilder()

            val products = arrayListOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("premi_monthly_subs")
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
            params.setProductList(products)

            // The suspending queryProductDetails extension runs on the IO dispatcher, and this
            // block waits for its result before sending anything.
            val productDetailsResult = withContext(Dispatchers.IO) {
                billingClient.queryProductDetails(params.build())
            }
            // A null or empty details list emits BillingProduct(null, null). Otherwise the first
            // product is sent with the formatted price of its first offer's first pricing phase.
            if (!productDetailsResult.productDetailsList.isNullOrEmpty()) {
                val productDetailsList = productDetailsResult.productDetailsList
                if (!productDetailsList.isNullOrEmpty()) {
                    val productDetail = productDetailsList?.first()
                    trySend(
                        BillingProduct(
                            price = productDetail?.subscriptionOfferDetails?.first()?.pricingPhases?.pricingPhaseList?.first()?.formattedPrice,
                            productDetails = productDetail
                        )
                    )
                } else {
                    trySend(BillingProduct(null, null))
                }
            } else {
                trySend(BillingProduct(null, null))
            }

            awaitClose()
        }.distinctUntilChanged()

    fun startConnection(billingClient: BillingClient): Flow<Boolean> = callbackFlow {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // OK emits true; any other setup code is logged with its debug message and emits
                // false.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready.
                    trySend(true)
                } else {
                    Log.e("javaClass", "onBillingSetupFinished: ${billingResult.debugMessage}")
                    trySend(false)
                }
            }

            override fun onBillingServiceDisconnected() {
                // A later disconnect emits false, which distinctUntilChanged lets through only if
                // the last value was true; nothing here reconnects.
                trySend(false)
            }
        })
        awaitClose()
    }.distinctUntilChanged()
}
