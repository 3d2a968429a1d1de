/*
 * Sends the voucher request for the user's e-mail and reports back on the event bus. It posts a
 * finished event on success, and a failure event carrying the check_mail text only for HTTP 400.
 */
package de.jalnora.aidu.webservice;

import de.jalnora.aidu.R;
import de.jalnora.aidu.voucher.VoucherUserData;
import de.jalnora.aidu.voucher.events.CreateVoucherFailedEvent;
import de.jalnora.aidu.voucher.events.CreateVoucherFinishedEvent;
import de.jalnora.aidu.webservice.tasks.AiduWebServiceVoidOutputTask;

import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpStatusCodeException;

public class CreateVoucherTask extends AiduWebServiceVoidOutputTask<VoucherUserData> {

	@Override
	public void executeRequest(VoucherUserData userData) {
		String email = userData.getEMail();
		aiduClient.createVoucher(email);
	}

	@Override
	public void onSuccess() {
		eventBus.post(new CreateVoucherFinishedEvent());
	}
	
	@Override
	public void onHttpException(HttpStatusCodeException exception) {
		// The base handling runs first for every status; any status other than 400 posts no
		// voucher event.
		super.onHttpException(exception);
		
		if (exception.getStatusCode().value() == HttpStatus.BAD_REQUEST.value()) {
			eventBus.post(new CreateVoucherFailedEvent(R.string.check_mail));
		}
	}
	
}
