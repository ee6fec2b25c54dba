/*
 * Callback that receives the result of an operation once it succeeds.
 */
package obfuscated;

public interface SuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
