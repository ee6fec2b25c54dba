/*
 * Creates a Retrofit ApiInterface for a fixed base URL when the ViewModel is built and publishes
 * fetched products through LiveData. fetchProducts enqueues an async call. Only a successful
 * response with a non-null body replaces products; failures are only printed and keep the previous
 * value.
 */
package app.lanravo.productPlacement

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.lanravo.productPlacement.models.ProductsModel
import app.lanravo.revamp.model.rest.ApiClient
import app.lanravo.revamp.model.rest.ApiInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductPlacementVM : ViewModel() {

    val apiInterface: ApiInterface = ApiClient.getClient("https://app.example/").create(ApiInterface::class.java)
    val products: MutableLiveData<ProductsModel> = MutableLiveData()

    fun fetchProducts(trailId: String) {
        apiInterface.getProducts(trailId).enqueue(object : Callback<ProductsModel> {
            override fun onFailure(call: Call<ProductsModel>, t: Throwable) {
                t.printStackTrace()
            }

            override fun onResponse(call: Call<ProductsModel>, response: Response<ProductsModel>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        // Setting value directly needs the main thread, which is where Retrofit
                        // delivers callbacks on Android.
                        products.value = it
                    }
                }
            }
        })
    }
}
