package ugis.vibra.diagnostic;

import android.content.DialogInterface;

// 동작을 수행하지 않는 다이얼로그 용 버튼 기능 구현
final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

	// 아무 동작 안 함
	public void onClick(DialogInterface dialog, int which) {}

}
