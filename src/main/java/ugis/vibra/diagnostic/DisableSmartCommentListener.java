package ugis.vibra.diagnostic;

import android.content.DialogInterface;
import android.content.SharedPreferences;

// 스마트 코멘트를 영구히 사용하지 않도록 설정 데이터 생성 리스너
final class DisableSmartCommentListener implements DialogInterface.OnClickListener {

	private SharedPreferences.Editor editor;

	DisableSmartCommentListener(SharedPreferences.Editor edit) {
		this.editor = edit;
	}

	// 버튼을 누르면 스마트코멘트 영구히 사용 중지 설정값 저장해 두기
	public void onClick(DialogInterface dialog, int which) {
		// The flag is false here, so smart comments stay disabled until the preference is written
		// again.
		editor.putBoolean("smartcomment", false);
		editor.commit();
	}
}
