/*
 * Receives results from NfcHandler; implementers must supply onFail, while complete and both
 * successResponse overloads default to doing nothing.
 */
package com.tordevia.zibotravel.app.service.nfc;

import java.util.List;

public interface NfcHandlerCallback {

    void onFail(int code, String msg);

    default void complete(){

    }

    default void successResponse(String rapdu) {

    }

    default void successResponse(List<String> listRapdu) {

    }

    /**
     * Codes 1 to 6 each pair with a message constant; NfcHandler reports only codes 1, 2, 3 and 6.
     */
    interface Error {
        int SUCCESS = 0;
        int ERROR_CODE_NFC_COMPONENT_NOT_FOUND = 1;
        String ERROR_MESSAGE_NFC_COMPONENT_NOT_FOUND = "nfc component not found";
        int ERROR_CODE_NFC_NOT_OPEN = 2;
        String ERROR_MESSAGE_NFC_NOT_OPEN = "nfc not open";
        int ERROR_CODE_NFC_CONNECT_INTERRUPTION = 3;
        String ERROR_MESSAGE_NFC_CONNECT_INTERRUPTION = "nfc connect interruption";
        int ERROR_CODE_NFC_COMMAND_ERROR = 4;
        String ERROR_MESSAGE_NFC_COMMAND_ERROR = "nfc command error";
        int ERROR_CODE_NFC_NO_ANSWER = 5;
        String ERROR_MESSAGE_NO_ANSWER = "no answer";
        int ERROR_CODE_NFC_UNKNOWN = 6;
        String ERROR_MESSAGE_NFC_UNKNOWN = "nfc error unknown";
    }
}
