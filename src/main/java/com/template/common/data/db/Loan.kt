/*
 * Plain loan data: title, amount, type and status codes, two names, a date.
 */
package com.template.common.data.db

data class Loan(
    var title: String,
    var loanMoney: Double,
    var loanType: Int,
    var loanOutName: String,
    var loanInName: String,
    var loanStatus: Int,
    var loanOutDate: String)
