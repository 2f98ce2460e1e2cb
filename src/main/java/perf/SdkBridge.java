/*
 * Combines unrelated roles in one class. It is a Glide transcoder that copies a GIF's data buffer
 * into a byte resource. It has an encoding step that writes Base 256 codewords for characters read
 * from a d_2 context. It provides a main-thread check and ItemSource methods, each of which
 * forwards to a new API from ApiFactory.create() with ApiConfig.DEFAULT. PerformanceLogger lazily
 * creates the static instance and shares it. The constructor ignores its int argument.
 */
package perf;

import android.os.Looper;

import app.api.ApiConfig;
import app.api.ApiFactory;
import app.model.Address;
import app.model.Profile;
import app.remote.ItemSource;
import app.request.AddressRequest;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import io.reactivex.Single;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

import mc.c_2;
import mc.d_2;

import o9.g_2;

/**
 * Shared instance used by {@link PerformanceLogger}; also turns GIF resources into bytes,
 * encodes Base 256 data and forwards {@link ItemSource} calls to the API.
 */
public class SdkBridge implements ResourceTranscoder<GifDrawable, byte[]>, ItemSource, c_2 {

  /**
   * PerformanceLogger sets this under a lock on SdkBridge.class the first time it needs it.
   */
  public static SdkBridge instance;

  public SdkBridge(int i) {}

  @Override
  public Resource<byte[]> transcode(Resource<GifDrawable> resource, Options options) {
    ByteBuffer buffer = resource.get().getBuffer().asReadOnlyBuffer();
    b3.a_2.b_2 safeArray;
    if (!buffer.isReadOnly() && buffer.hasArray()) {
      byte[] array = buffer.array();
      int arrayOffset = buffer.arrayOffset();
      int limit = buffer.limit();
      safeArray = new b3.a_2.b_2(array, arrayOffset, limit);
    } else {
      safeArray = null;
    }
    byte[] bytes;
    // Reuse the backing array only when it covers the whole buffer
    if (safeArray != null && safeArray.a == 0 && safeArray.b == safeArray.c.length) {
      bytes = buffer.array();
    } else {
      // Copies limit bytes starting at index 0 into a new array. Resetting the position on the
      // view makes the copy start at the beginning no matter where the source buffer's position
      // was.
      ByteBuffer readOnly = buffer.asReadOnlyBuffer();
      bytes = new byte[readOnly.limit()];
      ((Buffer) readOnly).position(0);
      readOnly.get(bytes);
    }
    return new BytesResource(bytes);
  }

  @Override
  public void m(d_2 context) {
    StringBuilder buffer = new StringBuilder();
    // Placeholder for the length field
    buffer.append('\0');
    // Collects characters while the context has more input. After each one it advances context.f
    // and stops, setting context.g to 0, once g_2.s for the new position returns something other
    // than 5.
    while (context.d()) {
      buffer.append(context.b());
      int position = ++context.f;
      if (g_2.s(context.a, position, 5) != 5) {
        context.g = 0;
        break;
      }
    }
    // The count excludes the placeholder char at index 0.
    int dataCount = buffer.length() - 1;
    // Space used so far is the existing count from context.a(), plus the data, plus one length
    // codeword.
    int currentSize = context.a() + dataCount + 1;
    context.f(currentSize);
    boolean mustPad = context.h.getDataCapacity() - currentSize > 0;
    // The length is written only when input remains or the symbol has spare capacity. Otherwise
    // the placeholder stays zero.
    if (context.d() || mustPad) {
      if (dataCount <= 249) {
        buffer.setCharAt(0, (char) dataCount);
      } else {
        if (dataCount > 1555) {
          throw new IllegalStateException("Message length not in valid ranges: ".concat(String.valueOf(dataCount)));
        }
        // Lengths above 249 take two codewords. For 300 the first is 300/250+249 = 250 and the
        // second is 300%250 = 50. The limit is 1555 because 1555/250+249 = 255, the largest value
        // one codeword can hold.
        buffer.setCharAt(0, (char) (dataCount / 250 + 249));
        buffer.insert(1, (char) (dataCount % 250));
      }
    }
    int length = buffer.length();
    for (int i = 0; i < length; i++) {
      char ch = buffer.charAt(i);
      // Randomize each codeword by its position
      int randomized = (context.a() + 1) * 149 % 255 + 1 + ch;
      if (randomized > 255) {
        randomized -= 256;
      }
      context.e.append((char) randomized);
    }
  }

  public static final boolean isMainThread() {
    // Returns false on a thread without a Looper, because myLooper then returns null.
    return Looper.myLooper() == Looper.getMainLooper();
  }

  @Override
  public Single<List<Void>> removeRange(long first, long second) {
    // Forwards both ids to deleteAddress, creating a new API object on each call.
    return ApiFactory.create().deleteAddress(ApiConfig.DEFAULT, first, second);
  }

  @Override
  public Single<Profile> getRange(long first, long second) {
    // Forwards both ids to setDefaultAddress.
    return ApiFactory.create().setDefaultAddress(ApiConfig.DEFAULT, first, second);
  }

  @Override
  public Single<Profile> getByFilter(Address address, long value) {
    AddressRequest request = new AddressRequest();
    request.setAddress(address);
    // Wraps the address in a new AddressRequest and passes value to createAddress.
    return ApiFactory.create().createAddress(ApiConfig.DEFAULT, request, value);
  }

  /**
   * Same as getByFilter but with a different argument order (the update of an address); both wrap
   * the address in a new AddressRequest.
   */
  @Override
  public Single<Profile> getRangeByFilter(long first, long second, Address address) {
    AddressRequest request = new AddressRequest();
    request.setAddress(address);
    // Passes the new request before both ids to updateAddress.
    return ApiFactory.create().updateAddress(ApiConfig.DEFAULT, request, first, second);
  }
}
