/*
 * Returns the voucher information taken out of the client's response wrapper. run declares
 * Exception, so any client failure propagates to the base void-input task.
 */
package de.jalnora.aidu.webservice;

import de.jalnora.aidu.voucher.model.VoucherInformation;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

/**
 * Task to retrieve voucher information.
 */
@EBean
public class VoucherInformationTask extends AiduWebServiceVoidInputTask<VoucherInformation> {

	@Bean
	AiduClientWrapper aiduClient;

	@Override
	protected VoucherInformation run() throws Exception {
		return aiduClient.getVoucherInformation().getResponse();
	}

}
