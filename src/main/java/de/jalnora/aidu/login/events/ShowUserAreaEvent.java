/*
 * Event asking for the user area and carrying the account data; Lombok @Data adds accessors.
 */
package de.jalnora.aidu.login.events;

import de.jalnora.aidu.login.model.AccountData;

import lombok.Data;

@Data
public class ShowUserAreaEvent {

    private AccountData accountData;

    public ShowUserAreaEvent(AccountData accountData){
        this.accountData = accountData;
    }



}
