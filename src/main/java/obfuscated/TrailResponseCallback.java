/*
 * Handles a legacy API response. Only a successful call with a body whose normalized text equals
 * "Success", ignoring case, goes further. Its resultArray is then passed to ChatDetailParser with
 * the session key and origin, and the first trail's trailId is read. Parse errors are caught, and
 * a failed call is ignored.
 */
package obfuscated;

import org.json.JSONObject;

public final class TrailResponseCallback implements Callback<ResponseBody> {

    public final LegacyApiClient presenter;
    public final String sessionKey;
    public final String origin;

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> apiresponse) {
        if(apiresponse.isSuccessful() && apiresponse.body != null)
        {
            try
            {
                // The body is read once into s, which feeds both the status check and the JSON
                // parsing below.
                String s = ((ResponseBody)apiresponse.body).string();
                if(!StringUtils.normalize(s).equalsIgnoreCase("Success"))
                {
                    return;
                } else
                {
                    ChatDetailParser parser = new ChatDetailParser();
                    String s1;
                    s1 = sessionKey;
                    try {
                        // A parse error here is swallowed, so the trailId step below still runs.
                        parser.parseDetail(new JSONObject(s).getJSONObject("resultArray"), s1, origin);
                    }catch (Exception e)
                    {}
                }
                try {
                    JSONObject trailJson = new JSONObject(s).getJSONObject("resultArray");
                    JSONObject trails = trailJson.getJSONObject("trails");

                    // Only index 0 of the nested trails array is read; an empty array throws, and
                    // the exception is caught.
                    JSONObject trailInfo = trails.getJSONArray("trails").getJSONObject(0);
                    JsonParsingUtils.getStringField(trailInfo, "trailId");
                }catch (Exception e)
                {}
                LegacyApiClient.Listener listener = presenter.listener;

            }
            catch(Exception exception)
            {
                return;
            }
            return;
        }else
        {
            return;
        }
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable throwable) {
    }

    public TrailResponseCallback(LegacyApiClient chatviewmodel, String s, String s1)
    {
        super();
        this.presenter = chatviewmodel;
        sessionKey = s;
        origin = s1;
    }
}
