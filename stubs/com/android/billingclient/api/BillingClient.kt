package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

/*
 * STAND-IN for Google Play Billing (com.android.billingclient), a billing service that is not
 * rebuilt; not the real library. Only the classes and members that the app calls. The client talks
 * to PlayStore below, the device's store: it connects, owns nothing and knows no product, and a
 * billing flow ends cancelled. Only a test's own call to PlayStore registers products with prices,
 * grants a purchase or makes the next flow end in a purchase. Results reach the listeners on the
 * main thread, as the library delivers them.
 */

/** The device's store as the stand-in client sees it. Tests set it; the app never does. */
object PlayStore {
    class Product(val id: String, val price: String, val currencyCode: String)

    val products = LinkedHashMap<String, Product>()
    val owned = ArrayList<Purchase>()
    private var buyNextFlow = false
    private var lastToken = 0

    /** Registers a one-time product with its formatted price, e.g. ("gem_100", "$0.99", "USD"). */
    @JvmStatic
    fun addProduct(id: String, price: String, currencyCode: String) {
        products[id] = Product(id, price, currencyCode)
    }

    /** The next billing flow ends in a purchase (once) instead of being cancelled. */
    @JvmStatic
    fun buyNextFlow() {
        buyNextFlow = true
    }

    /** Gives the user an owned purchase outside any flow, as Play does with a pre-registration reward. */
    @JvmStatic
    fun grant(packageName: String, productId: String): Purchase =
        Purchase(packageName, listOf(productId), "token-${++lastToken}", null).also { owned += it }

    @JvmStatic
    fun reset() {
        products.clear()
        owned.clear()
        buyNextFlow = false
    }

    internal fun flowEnds(packageName: String, productId: String, ids: AccountIdentifiers): Purchase? {
        if (!buyNextFlow) return null
        buyNextFlow = false
        return Purchase(packageName, listOf(productId), "token-${++lastToken}", ids).also { owned += it }
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String = "")

class BillingClient private constructor(private val context: Context, private val listener: PurchasesUpdatedListener) {
    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val FEATURE_NOT_SUPPORTED = -2
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
    }

    object SkuType {
        const val INAPP = "inapp"
    }

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun enablePendingPurchases() = this
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        /**
         * enablePendingPurchases is a no-op, and build() checks only that a listener was set,
         * failing with a NullPointerException; the Play Billing library's build() throws
         * IllegalArgumentException when no listener was given.
         */
        fun build() = BillingClient(context, listener!!)
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }

    private val main = Handler(Looper.getMainLooper())

    var isReady = false
        private set

    private fun result(code: Int) = BillingResult(if (isReady) code else BillingResponseCode.SERVICE_DISCONNECTED)

    /**
     * Calling this again after endConnection makes this stub ready once more, whereas the
     * library's client cannot be reused once ended and reports SERVICE_DISCONNECTED.
     */
    fun startConnection(listener: BillingClientStateListener) {
        main.post {
            isReady = true
            listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
        }
    }

    fun endConnection() {
        isReady = false
    }

    /** The store supports every feature asked about. */
    fun isFeatureSupported(feature: String) = result(BillingResponseCode.OK)

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        // params.productType is ignored, so every owned purchase is returned, while the library
        // returns only purchases of the requested type.
        val owned = if (isReady) PlayStore.owned.toList() else emptyList()
        main.post { listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned) }
    }

    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        val found = params.skus.mapNotNull { PlayStore.products[it] }.map { SkuDetails(it.id, it.price, it.currencyCode) }
        main.post { listener.onSkuDetailsResponse(result(BillingResponseCode.OK), if (isReady) found else null) }
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val found = params.products.mapNotNull { PlayStore.products[it.productId] }
            .map { ProductDetails(it.id, ProductDetails.OneTimePurchaseOfferDetails(it.price, it.currencyCode)) }
        main.post { listener.onProductDetailsResponse(result(BillingResponseCode.OK), if (isReady) found else emptyList()) }
    }

    /** Shows the store's purchase screen: the user cancels, unless a test made the next flow buy. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // The activity is never used and no screen opens, while the library starts its own
        // purchase activity from it.
        if (!isReady) return BillingResult(BillingResponseCode.SERVICE_DISCONNECTED)
        val purchase = PlayStore.flowEnds(context.packageName, params.productId, params.accountIdentifiers)
        main.post {
            if (purchase == null) listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
            else listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase))
        }
        return BillingResult(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val purchase = PlayStore.owned.find { it.purchaseToken == params.purchaseToken }
        purchase?.isAcknowledged = true
        main.post { listener.onAcknowledgePurchaseResponse(result(if (purchase != null) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED)) }
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val consumed = isReady && PlayStore.owned.removeAll { it.purchaseToken == params.purchaseToken }
        main.post {
            listener.onConsumeResponse(result(if (consumed) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken)
        }
    }
}

fun interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected() {}
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}

class AccountIdentifiers(val obfuscatedAccountId: String?, val obfuscatedProfileId: String?)

class Purchase internal constructor(
    val packageName: String,
    val products: List<String>,
    val purchaseToken: String,
    val accountIdentifiers: AccountIdentifiers?,
) {
    var isAcknowledged = false
        internal set

    override fun toString() = "Purchase(products=$products, token=$purchaseToken, acknowledged=$isAcknowledged)"
}

class SkuDetails internal constructor(val sku: String, val price: String, val priceCurrencyCode: String) {
    override fun toString() = "SkuDetails($sku, $price $priceCurrencyCode)"
}

class ProductDetails internal constructor(val productId: String, val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?) {
    class OneTimePurchaseOfferDetails internal constructor(val formattedPrice: String, val priceCurrencyCode: String)
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var token = ""
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var token = ""
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = ConsumeParams(token)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder internal constructor() {
        private var type = ""
        fun setProductType(productType: String) = apply { type = productType }
        fun build() = QueryPurchasesParams(type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class SkuDetailsParams private constructor(val skus: List<String>, val type: String) {
    class Builder internal constructor() {
        private var skus: List<String> = emptyList()
        private var type = ""
        fun setSkusList(skusList: List<String>) = apply { skus = skusList.toList() }
        fun setType(type: String) = apply { this.type = type }
        fun build() = SkuDetailsParams(skus, type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams private constructor(val products: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder internal constructor() {
            private var id = ""
            private var type = ""
            fun setProductId(productId: String) = apply { id = productId }
            fun setProductType(productType: String) = apply { type = productType }
            fun build() = Product(id, type)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var products: List<Product> = emptyList()
        fun setProductList(productList: List<Product>) = apply { products = productList.toList() }
        fun build() = QueryProductDetailsParams(products)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productId: String, val accountIdentifiers: AccountIdentifiers) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails) {
        class Builder internal constructor() {
            private var details: ProductDetails? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { details = productDetails }
            fun build() = ProductDetailsParams(details!!)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var productId = ""
        private var accountId: String? = null
        private var profileId: String? = null
        fun setSkuDetails(skuDetails: SkuDetails) = apply { productId = skuDetails.sku }
        /**
         * Only the first entry is read, so an empty list throws IndexOutOfBoundsException here
         * rather than at build().
         */
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { productId = list[0].productDetails.productId }
        fun setObfuscatedAccountId(id: String) = apply { accountId = id }
        fun setObfuscatedProfileId(id: String) = apply { profileId = id }
        /**
         * With neither setSkuDetails nor setProductDetailsParamsList called, this builds with an
         * empty product id instead of failing, while the library's build() throws
         * IllegalArgumentException when no product details were given.
         */
        fun build() = BillingFlowParams(productId, AccountIdentifiers(accountId, profileId))
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
