/*
 * Shows a fixed row of read-only, right-aligned number fields under a title label: one field per
 * period, then a wider total field, filled from outside through setValor.
 */
package renvovo;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import widgets.SbTextField;

/**
 * Un valor por periodo y, al final, su total.
 */
public class PanelTotalesGlobalMes extends JPanel
{
	private SbTextField[] valores;

	public PanelTotalesGlobalMes(Integer vigencia)
	{
		this(vigencia, "Totales");
	}

	protected PanelTotalesGlobalMes(Integer vigencia, String titulo)
	{
		setLayout(new FlowLayout(FlowLayout.LEFT, 5, 2));
		JLabel etiqueta = new JLabel(titulo);
		etiqueta.setPreferredSize(new Dimension(180, 20));
		add(etiqueta);
		// There is one slot per period plus one for the total, so vigencia 3 gives four fields:
		// indices 0 to 2 are periods and 3 is the total.
		valores = new SbTextField[vigencia.intValue() + 1];
		for (int i = 0; i < valores.length; i++)
		{
			valores[i] = new SbTextField();
			// Period fields are 75 wide and the total 90, the same widths the column titles and
			// the editable rows use.
			valores[i].setPreferredSize(new Dimension(i < vigencia.intValue() ? 75 : 90, 20));
			valores[i].setEditable(false);
			valores[i].setHorizontalAlignment(SwingConstants.RIGHT);
			add(valores[i]);
		}
	}

	/**
	 * El valor de un periodo; el periodo vigencia es el total.
	 */
	public void setValor(int periodo, long valor)
	{
		// periodo must lie between 0 and vigencia; any other index throws
		// ArrayIndexOutOfBoundsException.
		valores[periodo].setText(String.valueOf(valor));
	}

	public String getValor(int periodo)
	{
		return valores[periodo].getText();
	}
}
