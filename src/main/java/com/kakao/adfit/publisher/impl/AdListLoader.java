/*
 * Downloads a list of ad items from a server and tracks the outcome in two fields: the last HTTP
 * status code and a load status. loadAds sets the status to LOADING. It then calls requestAds,
 * which sends a form-encoded POST when a params map is given and a plain GET otherwise, checks the
 * HTTP code and body stream, and passes the body to parseAds to turn the JSON envelope into AdItem
 * objects. Each failure on this path resets the status to NOT_LOADED and reaches the caller as an
 * AdException. A caller therefore gets a non-empty list, null, or an exception.
 */
package com.kakao.adfit.publisher.impl;

import android.content.Context;
import android.util.Log;

import com.kakao.adfit.common.http.HttpRequest;
import com.kakao.adfit.common.http.HttpResponse;
import com.kakao.adfit.common.util.AdFitUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdListLoader {
  private final String logTag = getClass().getSimpleName();
  private final Context context;
  /**
   * Last HTTP status code seen by fetchGet or fetchPost; it stays 0 until a request completes, and
   * requestAds reads it back through getResponseCode.
   */
  private int responseCode = 0;
  /**
   * Starts as NOT_LOADED, loadAds sets it to LOADING, and it becomes LOADED only when a non-empty
   * list with a non-null first item comes back.
   */
  private int status = StatusCodes.NOT_LOADED;

  protected AdListLoader(Context context) {
    this.context = context;
  }

  /**
   * Runs a GET and records its status code; any exception is logged, the status is reset to
   * NOT_LOADED and null is returned, which requestAds turns into an HTTPFAILED error.
   */
  private HttpResponse fetchGet(String url)
  {
    HttpRequest httpRequest = new HttpRequest(context);
    try {

      HttpResponse httpResponse = httpRequest.get(url).execute();
      responseCode = httpResponse.getStatusCode();
      return httpResponse;
    } catch (Exception e) {
      AdLogger.error(logTag, e.toString(), e);
      status = StatusCodes.NOT_LOADED;

    }
    return null;
  }

  /**
   * Works like fetchGet but sends the encoded params as the request body with an SDK version
   * header; getBytes without an argument encodes the body in the platform default charset.
   */
  private HttpResponse fetchPost(String url, Map params) {
    HttpRequest httpRequest = new HttpRequest(context);
    try {
      HttpResponse httpResponse = httpRequest.post(url)
      .addHeader("X-SDK-Version", "2.4.0")
      .addHeader("Content-Type", "application/x-www-form-urlencoded")
      .setBody(AdFitUtils.encodeParams(params).toString().getBytes(), "application/x-www-form-urlencoded")
      .execute();
      responseCode = httpResponse.getStatusCode();
      return httpResponse;
    } catch (Exception e) {
      AdLogger.error(logTag, e.toString(), e);
      status = StatusCodes.NOT_LOADED;
    }
    return null;
  }

  /**
   * Reads the whole stream as UTF-8, joining lines without separators, then checks status.code:
   * 200 yields one AdItem per entry of impResponse.ads carrying its html and turl fields, 301
   * throws NOAD, and any other code returns an empty list.
   */
  private static List parseAds(InputStream input) throws IOException, JSONException, AdException {
    List ads = new ArrayList();

    JSONObject responseJsonObject;
    JSONObject statusJsonObject;
    BufferedReader in = new BufferedReader(new InputStreamReader(input, "UTF-8"));

    StringBuilder responseBuffer = new StringBuilder();
    String line;

    while ((line = in.readLine()) != null) {
      responseBuffer.append(line);
    }
    in.close();
    responseJsonObject = new JSONObject(responseBuffer.toString());
    statusJsonObject = responseJsonObject.getJSONObject("status");
    Log.d("json", responseBuffer.toString());
    if (statusJsonObject.getInt("code") == 200) {

      JSONObject adListJsonObject = responseJsonObject.getJSONObject("impResponse");
      // Zero ads counts as NOAD only for the 320x480 slot; for other sizes the ads array is read
      // instead, and an empty result is later treated by loadAds as not loaded.
      if ((adListJsonObject.getInt("totalAds") == 0) && (adListJsonObject.getJSONObject("slot").getString("size").equals("320x480"))) {

        throw new AdException(AdErrorCode.AD_DOWNLOAD_ERROR_NOAD,
            AdErrorCode.AD_DOWNLOAD_ERROR_NOAD.toString());

      } else {

        JSONArray adArray = adListJsonObject.optJSONArray("ads");
        for (int i = 0; i < adArray.length(); i++) {
          JSONObject adObject = adArray.getJSONObject(i);
          AdItem item = new AdItem();
          item.setHtml(adObject.optString("html"));
          item.setClickUrl(adObject.optString("turl"));
          adObject.optString("vimpUrl");

          ads.add(item);
        }
      }
    } else if (statusJsonObject.getInt("code") == 301) {
      throw new AdException(AdErrorCode.AD_DOWNLOAD_ERROR_NOAD,
          AdErrorCode.AD_DOWNLOAD_ERROR_NOAD.toString());

    }
    return ads;

  }

  /**
   * Rejects a null response, an HTTP code other than 200, or a null body stream, each as an
   * AdException. The catch block rethrows AdExceptions unchanged and wraps anything else, such as
   * JSON or IO errors from parsing, as HTTPFAILED, so callers only ever see AdException.
   */
  private List requestAds(String url, Map params) throws AdException
  {
    try {
      HttpResponse httpResponse;
      if (params != null) {
        httpResponse = fetchPost(url, params);
      } else {

        httpResponse = fetchGet(url);
      }
      if (httpResponse == null) {
        status = StatusCodes.NOT_LOADED;
        AdException exception = new AdException(
            AdErrorCode.AD_DOWNLOAD_ERROR_HTTPFAILED,
            "server doesn't response");
        AdLogger.error(logTag, "requestBody", exception);
        throw exception;
      }

      // Uses the code stored by the fetch just made, so a reply such as 204 or 500 fails here even
      // when it has a body.
      if (getResponseCode() != 200) {
        status = StatusCodes.NOT_LOADED;
        AdException exception = new AdException(
            AdErrorCode.AD_DOWNLOAD_ERROR_HTTPFAILED,
            "server doesn't response : " + getResponseCode());
        AdLogger.error(logTag, "requestBody", exception);
        throw exception;
      }


      InputStream httpInput = httpResponse.getInputStream();
      if (httpInput == null) {
        status = StatusCodes.NOT_LOADED;
        AdException error = new AdException(
            AdErrorCode.AD_DOWNLOAD_ERROR_NOAD);
        AdLogger.error(logTag, "requestBody", error);
        throw error;
      }
      return parseAds(httpInput);
    } catch (Exception e) {
      status = StatusCodes.NOT_LOADED;
      AdException exception;
      if ((e instanceof AdException))
        exception = (AdException) e;
      else {
        exception = new AdException(
            AdErrorCode.AD_DOWNLOAD_ERROR_HTTPFAILED,
            e.toString());
      }
      AdLogger.error(logTag, "requestBody", exception);
      throw exception;
    }

  }

  protected final int getStatus()
  {
    return status;
  }

  /**
   * A list counts as loaded only if status was not reset, the list is non-empty and its first item
   * is non-null; otherwise null is returned with status NOT_LOADED. Exceptions are logged at debug
   * level and rethrown.
   */
  public final List loadAds(String url, Map params) throws AdException
  {
    try {
      status = StatusCodes.LOADING;
      List list = requestAds(url, params);
      if ((status != StatusCodes.NOT_LOADED) && (list.size() > 0) && (list.get(0) != null)) {
        status = StatusCodes.LOADED;
      } else {
        status = StatusCodes.NOT_LOADED;
        list = null;
      }
      return list;
    } catch (AdException e) {
      AdLogger.debug(logTag, e.toString());
      throw e;
    }

  }

  /**
   * Every read of the code is also logged.
   */
  protected final int getResponseCode() {
    AdLogger.debug(logTag, "Response Code : " + responseCode);
    return responseCode;
  }
}
