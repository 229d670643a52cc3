/*
 * Holds fixed tables from camera control enum values to integer codes, filled once in a static
 * initializer, and offers a reverse lookup that turns a code back into its control value.
 */
package camera.controls;

import com.otaliastudios.cameraview.controls.Control;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;

import java.util.HashMap;
import java.util.Map;

public class CameraControlMapper {

	public static final Map<Facing, Integer> facingCodes = new HashMap<>();

	public static final Map<WhiteBalance, Integer> whiteBalanceCodes = new HashMap<>();

	public static final Map<Hdr, Integer> hdrCodes = new HashMap<>();

	public static CameraControlMapper instance;

	static {
		facingCodes.put(Facing.BACK, 1);
		facingCodes.put(Facing.FRONT, 0);

		whiteBalanceCodes.put(WhiteBalance.AUTO, 1);
		whiteBalanceCodes.put(WhiteBalance.CLOUDY, 6);
		whiteBalanceCodes.put(WhiteBalance.DAYLIGHT, 5);
		whiteBalanceCodes.put(WhiteBalance.FLUORESCENT, 3);
		whiteBalanceCodes.put(WhiteBalance.INCANDESCENT, 2);

		hdrCodes.put(Hdr.OFF, 0);
		hdrCodes.put(Hdr.ON, 18);
	}

	/**
	 * Scans the keys one by one and returns the first whose mapped value equals value, or null
	 * when none does; value must not be null because equals is called on it. Codes within each
	 * table are distinct, so 18 in hdrCodes yields Hdr.ON whatever the HashMap order.
	 */
	public final <C extends Control, T> C findKeyByValue(Map<C, T> map, T value) {
		for (C key : map.keySet()) {
			if (value.equals(map.get(key))) { return key; }
		}
		return null;
	}
}
