/*
 * Callback for a failed NFC command, with an inner table of error codes and matching messages that
 * are handed to fail.
 */
package com.tordevia.zibotravel.mvp.ui.activity.base;

public interface CommandCallback {

    void fail(int errorCode, String errorMessage);

    interface Error {

        int SUCCESS = 0;

        /**
         * 连接中断
         */
        String ERROR_MESSAGE_NFC_CONNECT_INTERRUPTION = "nfc connect interruption";
        /**
         * Codes count on from SUCCESS (0): interruption is 3, command error 4, no answer 5 and
         * unknown 6, each paired with the message string above it.
         */
        int ERROR_CODE_NFC_CONNECT_INTERRUPTION = SUCCESS + 3;

        /**
         * 命令异常操作
         */
        String ERROR_MESSAGE_NFC_COMMAND_ERROR = "nfc command error";
        int ERROR_CODE_NFC_COMMAND_ERROR = ERROR_CODE_NFC_CONNECT_INTERRUPTION + 1;

        /**
         * 命令无响应
         */
        String ERROR_MESSAGE_NO_ANSWER = "no answer";
        int ERROR_CODE_NFC_NO_ANSWER = ERROR_CODE_NFC_COMMAND_ERROR + 1;

        /**
         * 其他
         */
        String ERROR_MESSAGE_NFC_UNKNOWN = "nfc error unknown";
        int ERROR_CODE_NFC_UNKNOWN = ERROR_CODE_NFC_NO_ANSWER + 1;
    }
}
