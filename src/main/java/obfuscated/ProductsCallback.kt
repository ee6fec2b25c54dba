/*
 * Publishes a successful products response to the view model's LiveData; a failed call only prints
 * its stack trace.
 */
package obfuscated

import app.lanravo.productPlacement.models.ProductsModel

class ProductsCallback(@JvmField val presenter: ProductViewModel) :
    ApiCallback<ProductsModel>
{
    override fun onResponse(
        call: Call2<ProductsModel>,
        response: ApiResponse<ProductsModel>
    ) {
        // An unsuccessful response or a missing body posts nothing, so observers keep the last
        // value.
        if (response.isSuccessful()) {
            val body = response.body
            if (body != null) {
                presenter.productsLiveData.postValue(body)
            }
        }
    }

    override fun onFailure(call: Call2<ProductsModel>, t: Throwable) {
        t.printStackTrace()
    }
}
